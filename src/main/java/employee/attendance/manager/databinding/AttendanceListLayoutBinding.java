/*
 * Binds one card-shaped attendance list item: a CardView root with a circular image, a name text
 * and an included check box layout that gets its own nested binding. bind finds the three views by
 * id and turns the included view into a CheckBoxLayoutBinding. Only after that does it build this
 * holder.
 */
package employee.attendance.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import employee.attendance.manager.R;

public final class AttendanceListLayoutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CircleImageView empImg;

    @NonNull
    public final TextView empName;

    @NonNull
    public final CheckBoxLayoutBinding include2;

    private AttendanceListLayoutBinding(@NonNull CardView rootView, @NonNull CircleImageView empImg,
            @NonNull TextView empName, @NonNull CheckBoxLayoutBinding include2) {
        this.rootView = rootView;
        this.empImg = empImg;
        this.empName = empName;
        this.include2 = include2;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AttendanceListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttendanceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.attendance_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttendanceListLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The field empImg is filled from the id profile_img, and empName below comes from
            // user_name, so the field names do not match the layout ids.
            id = R.id.profile_img;
            CircleImageView empImg = rootView.findViewById(id);
            if (empImg == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView empName = rootView.findViewById(id);
            if (empName == null) {
                break missingId;
            }

            id = R.id.include2;
            // Typed only as View here, because CheckBoxLayoutBinding.bind receives it as its root.
            View include2 = rootView.findViewById(id);
            if (include2 == null) {
                break missingId;
            }
            // Runs after the null check, so the nested bind only receives a view that exists.
            // Anything it throws leaves this method before the outer holder is created.
            CheckBoxLayoutBinding binding_include2 = CheckBoxLayoutBinding.bind(include2);

            // Throws ClassCastException if the item's root is not a CardView.
            return new AttendanceListLayoutBinding((CardView) rootView, empImg, empName, binding_include2
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

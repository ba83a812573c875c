/*
 * Holds typed references to a swipe-reveal row: a front panel and a delete panel under a
 * SwipeRevealLayout root. Both inflate overloads inflate the row layout and hand the result to
 * bind, which resolves the two panels by id and returns the binding or throws if either is absent.
 * The root is exposed through getRoot and as swipeLayout, which are the same object.
 */
package employee.attendance.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import employee.attendance.manager.R;

public final class RecyclerviewMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final FrameLayout frontLayout;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  private RecyclerviewMenuLayoutBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull FrameLayout deleteLayout, @NonNull FrameLayout frontLayout,
      @NonNull SwipeRevealLayout swipeLayout) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.frontLayout = frontLayout;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent shapes the row with its layout params while false defers adding; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.recyclerview_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, delete panel then front panel, so the exception names the first one
    // missing.
    missingId: {
      id = R.id.delete_layout;
      FrameLayout deleteLayout = rootView.findViewById(id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.front_layout;
      FrameLayout frontLayout = rootView.findViewById(id);
      if (frontLayout == null) {
        break missingId;
      }

      // No lookup is made for the swipe layout: the root is cast directly, so a root of another
      // type raises ClassCastException instead of the missing-id error.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      return new RecyclerviewMenuLayoutBinding((SwipeRevealLayout) rootView, deleteLayout,
          frontLayout, swipeLayout);
    }
    // Resolves id to its resource name, so a row lacking front_layout reports that name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

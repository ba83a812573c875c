/*
 * Lists employees with a present, half-day or absent radio choice for marking attendance. The
 * adapter keeps no selection state of its own. On each bind, it passes the row view, the position
 * and the saved attendance code to Global.MarkAttendanceInterface with the flag false. On each
 * radio click, it sends the chosen code with the flag true. Setting the radios and recording the
 * choice are left to that callback.
 */
package employee.attendance.manager.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import employee.attendance.manager.Global
import employee.attendance.manager.R
import employee.attendance.manager.Utils
import employee.attendance.manager.model.MarkAttendanceModel

import java.util.ArrayList

class MarkAttendanceAdapter(
    val markAttendanceModelList: ArrayList<MarkAttendanceModel>,
    val attendanceInterface: Global.MarkAttendanceInterface
) : RecyclerView.Adapter<MarkAttendanceAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.attendance_list_layout, parent, false)
        return ViewHolder(view)

    }

    override fun getItemCount(): Int {
        return markAttendanceModelList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val assign = markAttendanceModelList[position]
        holder.setData(assign)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        private val rdPresent: RadioButton = itemView.findViewById(R.id.rdbtnPresent)
        private val rdHalfDay: RadioButton = itemView.findViewById(R.id.rdbtnHalfday)
        private val rdAbsent: RadioButton = itemView.findViewById(R.id.rdbtnAbsent)
        fun setData(markAttendanceModel: MarkAttendanceModel) {
            val userName = itemView.findViewById<TextView>(R.id.user_name)
            val profileImg = itemView.findViewById<ImageView>(R.id.profile_img)
            userName.text = markAttendanceModel.name
            profileImg.setImageBitmap(Utils.getImage(markAttendanceModel.img))

            // The code is read from the list by adapterPosition, not from the model passed in. The
            // false flag tells the callback this is a bind-time restore rather than a user choice.
            attendanceInterface.onCheckBoxCheck(
                itemView,
                adapterPosition,
                markAttendanceModelList[adapterPosition].attendance,
                false
            )
            rdPresent.setOnClickListener(this)
            rdHalfDay.setOnClickListener(this)
            rdAbsent.setOnClickListener(this)


        }

        /**
         * The codes sent are 0 for present, 1 for half day and 2 for absent. They must match how
         * the callback and the stored attendance field read them.
         */
        override fun onClick(p0: View?) {
            if (p0 == rdPresent) {
                attendanceInterface.onCheckBoxCheck(itemView, adapterPosition, 0, true)
            } else if (p0 == rdHalfDay) {
                attendanceInterface.onCheckBoxCheck(itemView, adapterPosition, 1, true)
            } else if (p0 == rdAbsent) {
                attendanceInterface.onCheckBoxCheck(itemView, adapterPosition, 2, true)
            }
        }
    }
}

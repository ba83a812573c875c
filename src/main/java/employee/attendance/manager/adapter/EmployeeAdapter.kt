/*
 * Shows employees as swipeable rows with photo, name, position and a present count. One
 * ViewBinderHelper, shared by all rows, keeps each row's swipe state under the employee's name,
 * and onBindViewHolder closes each row as it is bound. Every clickable part of a row goes through
 * one onClick. Tapping the row itself opens AttendanceDetailActivity with no extras. The front
 * layout and the edit and delete panels send the row's position to the
 * Global.EditDeleteEmpProfileInterface passed in.
 */
package employee.attendance.manager.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper

import employee.attendance.manager.Global
import employee.attendance.manager.R
import employee.attendance.manager.Utils
import employee.attendance.manager.activity.AttendanceDetailActivity
import employee.attendance.manager.model.EmployeeModel

import java.util.ArrayList

class EmployeeAdapter(
    private val employeeModelList: ArrayList<EmployeeModel>,
    val editDeleteView: Global.EditDeleteEmpProfileInterface
) : RecyclerView.Adapter<EmployeeAdapter.ViewHolder>() {
    /**
     * One helper serves the whole adapter, so it remembers which row is open across rebinds and
     * can close the others.
     */
    private val viewBinderHelper = ViewBinderHelper();
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.recyclerview_menu_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return employeeModelList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only one row may be swiped open at a time; rebound rows start closed
        viewBinderHelper.setOpenOnlyOne(true)
        // The name is the key the helper stores state under, so closeLayout on the next line must
        // use the same key to find this row.
        viewBinderHelper.bind(holder.swipeLayout, employeeModelList.get(position).name)
        viewBinderHelper.closeLayout(employeeModelList.get(position).name)
        val assign = employeeModelList[position]
        holder.setData(assign)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        private val profileImg = itemView.findViewById<ImageView>(R.id.profile_img)
        private val userName = itemView.findViewById<TextView>(R.id.user_name)
        private val userPosition = itemView.findViewById<TextView>(R.id.user_position)
        val userPresent = itemView.findViewById<TextView>(R.id.present_show)
        val swipeLayout = itemView.findViewById<SwipeRevealLayout>(R.id.swipe_layout)
        private val frontLayout = itemView.findViewById<View>(R.id.front_layout)
        private val deleteLayout = itemView.findViewById<LinearLayout>(R.id.tv_delete)
        private val editLayout = itemView.findViewById<LinearLayout>(R.id.tv_edit)
        /**
         * Listeners are set again on every bind, but the listener is always this holder, so
         * repeated binds still leave one listener per view.
         */
        fun setData(employeeModel: EmployeeModel) {
            profileImg.setImageBitmap(
                Utils.getImage(employeeModel.img)
            )
            userName.text = employeeModel.name
            userPosition.text = employeeModel.position
            userPresent.text = employeeModel.presentAtten.toString()
            deleteLayout.setOnClickListener(this)
            editLayout.setOnClickListener(this)
            frontLayout.setOnClickListener(this)
            itemView.setOnClickListener(this)
        }

        /**
         * The position is read when the click happens, not captured at bind, so it follows moves
         * since binding. RecyclerView returns NO_POSITION (-1) for a row that is no longer in the
         * adapter.
         */
        override fun onClick(view: View?) {
            if (view == itemView) {
                itemView.context.startActivity(
                    Intent(
                        itemView.context,
                        AttendanceDetailActivity::class.java
                    )
                )
            } else if (view == frontLayout) {
                editDeleteView.onViewProfileEmployee(adapterPosition)
            } else if (view == deleteLayout) {
                editDeleteView.onDeleteEmployee(adapterPosition)
            } else if (view == editLayout) {
                editDeleteView.onEditEmployee(adapterPosition)
            }

        }
    }
}

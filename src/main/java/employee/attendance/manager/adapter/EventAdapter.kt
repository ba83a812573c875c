/*
 * Lists events as rows of title, description and date, and sends a tapped row's position to
 * Global.EventDetailsViewInterface. The miniLayout flag is fixed at construction and picks a
 * compact form that hides the date and arrow in every row.
 */
package employee.attendance.manager.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import employee.attendance.manager.Global
import employee.attendance.manager.R
import employee.attendance.manager.model.EventModel

import java.util.ArrayList

class EventAdapter(
    private val eventModelList: ArrayList<EventModel>,
    val eventView: Global.EventDetailsViewInterface,
    val miniLayout: Boolean
) : RecyclerView.Adapter<EventAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.event_list_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return eventModelList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val eventModel = eventModelList[position]
        holder.setData(eventModel)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        /**
         * The views are looked up again on each bind instead of being cached in the holder.
         */
        fun setData(eventModel: EventModel) {
            val eventName = itemView.findViewById<TextView>(R.id.event_name)
            val eventDescr = itemView.findViewById<TextView>(R.id.event_descr)
            val eventDate = itemView.findViewById<TextView>(R.id.event_date)
            val rightArrow = itemView.findViewById<ImageView>(R.id.right_arrow)
            eventName.text = eventModel.title
            eventDescr.text = eventModel.description
            // The fields are joined without padding, so day 5, month 3, year 2024 and time "10:30"
            // give "5/3/2024, 10:30 " with a trailing space.
            eventDate.text =
                "${eventModel.day}/${eventModel.month}/${eventModel.year}, ${eventModel.time} "
            itemView.setOnClickListener(this)

            // INVISIBLE keeps the hidden views' space in the row. No else branch restores
            // visibility, and none is needed because every row of one adapter shares the same
            // miniLayout.
            if (miniLayout) {
                eventDate.visibility = View.INVISIBLE
                rightArrow.visibility = View.INVISIBLE
            }

        }

        override fun onClick(view: View?) {
            if (view == itemView) eventView.onViewEventDetail(adapterPosition)
        }
    }
}

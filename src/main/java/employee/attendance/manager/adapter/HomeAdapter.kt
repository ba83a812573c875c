/*
 * Fills home-screen icon cells from HomeModel, each with a drawable resource and a label. When a
 * card is tapped, it reports that icon's adapter position through Global.HomeIconClick, and the
 * receiver decides what the tap does.
 */
package employee.attendance.manager.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import employee.attendance.manager.Global
import employee.attendance.manager.R
import employee.attendance.manager.model.HomeModel

import java.util.ArrayList

class HomeAdapter(
    private val homeModelList: ArrayList<HomeModel>,
    val iconClick: Global.HomeIconClick
) : RecyclerView.Adapter<HomeAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.home_icon_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return homeModelList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val assign = homeModelList[position]
        holder.setData(assign)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        /**
         * The views are found once per holder and reused on every bind.
         */
        private val iconLayout = itemView.findViewById<CardView>(R.id.icon_layout)
        private val imgIcon = itemView.findViewById<ImageView>(R.id.home_icon_img)
        private val iconLabel = itemView.findViewById<TextView>(R.id.home_icon_label)

        fun setData(homeModel: HomeModel) {
            // img is a drawable resource id, not a bitmap, because it is passed to
            // setImageResource.
            imgIcon.setImageResource(homeModel.img)
            iconLabel.text = homeModel.label
            // Only the card gets this listener, so the image and label have no click handling of
            // their own.
            iconLayout.setOnClickListener(this)
        }

        /**
         * The position sent is read at tap time, so it matches the card's current place in
         * homeModelList.
         */
        override fun onClick(view: View?) {
            if (view == iconLayout) iconClick.onIconClick(adapterPosition)
        }
    }
}

/*
 * Holds one event with its date split into day, month and year plus a calendar id, and makes it
 * Parcelable so a whole event can travel in an Intent extra.
 */
package employee.attendance.manager.model

import android.os.Parcel
import android.os.Parcelable

data class EventModel(
    val id: Int,
    val title: String,
    val description: String,
    val time: String,
    val day: Int,
    val month: Int,
    val year: Int,
    val calId: Int
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so the two must change
     * together; each !! throws if a string read back is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(time)
        parcel.writeInt(day)
        parcel.writeInt(month)
        parcel.writeInt(year)
        parcel.writeInt(calId)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR because Android's parcel code looks up a static field of that name to rebuild
     * the object.
     */
    companion object CREATOR : Parcelable.Creator<EventModel> {
        override fun createFromParcel(parcel: Parcel): EventModel = EventModel(parcel)

        override fun newArray(size: Int): Array<EventModel?> = arrayOfNulls(size)
    }
}

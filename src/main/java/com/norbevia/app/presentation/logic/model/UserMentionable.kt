package com.norbevia.app.presentation.logic.model

import android.os.Parcel
import android.os.Parcelable
import com.linkedin.android.spyglass.mentions.Mentionable

/**
 * A community user as a Spyglass mention and suggestion. The full name is shown in the text; the
 * first backspace shortens it to the first name, the next one removes the mention.
 */
class UserMentionable(
    val id: Int,
    val name: String,
    val avatarUrl: String
) : Mentionable {

    /**
     * PARTIAL keeps the text up to the first space, so "Ana Lima" shortens to "Ana". A one-word
     * name stays whole.
     */
    override fun getTextForDisplayMode(mode: Mentionable.MentionDisplayMode): String = when (mode) {
        Mentionable.MentionDisplayMode.FULL -> name
        Mentionable.MentionDisplayMode.PARTIAL -> name.substringBefore(' ')
        Mentionable.MentionDisplayMode.NONE -> ""
    }

    /**
     * This delete style gives the two-step backspace described above: full name, then first name,
     * then nothing.
     */
    override fun getDeleteStyle(): Mentionable.MentionDeleteStyle =
        Mentionable.MentionDeleteStyle.PARTIAL_NAME_DELETE

    /**
     * Suggestions are told apart by this id, so two users with the same id count as one.
     */
    override fun getSuggestibleId(): Int = id

    override fun getSuggestiblePrimaryText(): String = name

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in CREATOR: id, name, then avatarUrl.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(avatarUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserMentionable> {
            // A null string read back becomes empty, since the fields are non-null.
            override fun createFromParcel(source: Parcel) =
                UserMentionable(source.readInt(), source.readString().orEmpty(), source.readString().orEmpty())

            override fun newArray(size: Int) = arrayOfNulls<UserMentionable>(size)
        }
    }
}

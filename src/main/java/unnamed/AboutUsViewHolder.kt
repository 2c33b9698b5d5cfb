/*
 * Holds one cell view for a RecyclerView adapter and adds no fields.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AboutUsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

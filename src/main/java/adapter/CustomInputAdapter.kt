/*
 * Shows each CustomInput as an editable label row with a delete button. The adapter works directly
 * on the caller's list. Each holder gets its own EditWatcher, pointed at a row through
 * editPosition. Each bind gives the delete button an ActionContinuation that carries that row's
 * input. setCustomInputs refills the shared list in place and redraws everything. While the
 * updating flag is true, binding the last row moves focus to its label, so the newest input can be
 * typed into at once.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ActionContinuation
import nl.lornevio.pollie.R
import nl.lornevio.pollie.data.CustomInput
import android.view.View
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Adapter that edits a list of custom inputs (kind 1). Kind 0, Material's navigation menu
 * adapter that R8 merged into this class, was left out: nothing builds it.
 */
class CustomInputAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Both constructors end in the list constructor, which sets this to 1, so it is always 1 after
     * construction.
     */
    private var adapterKind = 0
    @JvmField var moveListener: Any? = null
    @JvmField val items: MutableList<Any>

    /**
     * With no arguments the adapter is kind 1 over an empty list.
     */
    constructor() : this(ArrayList<Any>())

    /**
     * Read only in onBindViewHolder. Nothing in this class sets or clears it.
     */
    @JvmField var updating: Boolean = false
    @JvmField var deleteListener: Any? = null

    /**
     * The list is kept, not copied, so deleting or replacing rows also changes the caller's list.
     */
    constructor(customInputs: MutableList<Any>) {
        adapterKind = 1
        items = customInputs
    }

    /**
     * Every row has view type 0, so any recycled holder can be a LabelViewHolder for any row.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (adapterKind) {
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val labelView= inflater.inflate(R.layout.item_custom_input, parent, false)
                // There is one watcher per holder. Its editPosition is reset on every bind, so a
                // reused holder edits its current row.
                val textWatcher = EditWatcher(this, 1)
                LabelViewHolder(labelView, textWatcher)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (adapterKind) {
            else -> {
                val vh = holder as LabelViewHolder
                vh.textWatcher.editPosition = vh.bindingAdapterPosition
                // The row is read by bindingAdapterPosition, not by the position argument.
                val input = items[holder.bindingAdapterPosition] as CustomInput
                val label = vh.labelInput
                label.setText(input.label)
                val del = vh.deleteButton
                // The screen's delete listener marks the input for removal and rebinds the list.
                del.onClick(handler = ActionContinuation(this, input, null, 5) as suspend CoroutineScope.(View?) -> Unit)

                // Example: with 3 items, only the holder at position 2 (items.size - 1) takes
                // focus, and only while updating is true.
                if (updating && vh.bindingAdapterPosition == items.size - 1) {
                    label.requestFocus()
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return when (adapterKind) {
            0 -> items.size
            else -> items.size
        }
    }

    /**
     * Kind 0 ids are positions, so they hold only while the list is unchanged. Kind 1 returns -1,
     * which is RecyclerView.NO_ID.
     */
    override fun getItemId(position: Int): Long {
        return when (adapterKind) {
            0 -> position.toLong()
            else -> -1
        }
    }

    /**
     * This refills the same list object, so in kind 1 the caller's list is replaced as well.
     */
    fun setCustomInputs(customInputs: ArrayList<CustomInput>) {
        // customInputs must be a different list object from items. Passing the same list would
        // clear it before addAll reads from it, and the list would end up empty.
        this.items.clear()
        this.items.addAll(customInputs)
        // notifyDataSetChanged rebinds every row, because no per-item change is worked out.
        notifyDataSetChanged()
    }
}

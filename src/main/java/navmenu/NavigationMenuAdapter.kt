package navmenu

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.c_2
import com.google.android.material.internal.NavigationMenuItemView
import k0.e0_2
import k0.v0_2
import adapter.EditWatcher
import adapter.LabelViewHolder
import nl.lornevio.pollie.R
import nl.lornevio.pollie.data.CustomInput
import j.q_2

/**
 * Adapter that either shows the entries of a navigation menu (kind 0)
 * or edits a list of custom inputs (kind 1).
 */
class NavigationMenuAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private var adapterKind = 0
    private var menuConfig: Any? = null
    private val items: MutableList<Any>

    /**
     * With no arguments the adapter is kind 1 over an empty list.
     */
    constructor() : this(ArrayList<Any>())

    private var isUpdating: Boolean = false
    private var checkedItem: Any? = null

    constructor(menuConfig: MenuStyle) {
        adapterKind = 0
        this.menuConfig = menuConfig
        items = arrayListOf()
        rebuildItems()
    }

    /**
     * The list is kept, not copied, so deleting or replacing rows also changes the caller's list.
     */
    constructor(customInputs: MutableList<Any>) {
        adapterKind = 1
        items = customInputs
    }

    /**
     * Kind 0 view types: 0 plain entry, 1 entry with a submenu, 2 spacer, 3 section header. Any
     * other item throws.
     */
    override fun getItemViewType(position: Int): Int {
        when (adapterKind) {
            0 ->
                when (val item = items[position]) {
                    is MenuItemEntry -> return if (item.menuItem.hasSubMenu()) 1 else 0
                    is SectionHeaderItem -> return 3
                    is SpacerItem -> return 2
                    else -> throw RuntimeException("Unknown item type.")
                }
            else -> return 0
        }
    }

    /**
     * View type 1 becomes row kind 2 and view type 2 becomes row kind 1. An unknown view type
     * yields null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return when (adapterKind) {
            0 -> {
                val menuStyle = menuConfig as MenuStyle
                // The first argument picks the row kind.
                when (viewType) {
                    0 -> SubMenuViewHolder(menuStyle.layoutInflater, parent, menuStyle.onClickListener)
                    1 -> SimpleViewHolder(2, menuStyle.layoutInflater, parent)
                    2 -> SimpleViewHolder(1, menuStyle.layoutInflater, parent)
                    3 -> SimpleViewHolder(menuStyle.headerLayout)
                    else -> null
                }
            }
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
            0 -> bindMenu(holder, position)
            else -> {
                val vh = holder as LabelViewHolder
                vh.textWatcher.editPosition = vh.bindingAdapterPosition
                // The row is read by bindingAdapterPosition, not by the position argument.
                val input = items[holder.bindingAdapterPosition] as CustomInput
                val label = vh.labelInput
                label.setText(input.label)
                val del = vh.deleteButton
                // The input is removed by object and the whole list rebinds, because later rows
                // shift up by one.
                c_2.z(del) { items.remove(input); notifyDataSetChanged()}

                if (isUpdating && vh.bindingAdapterPosition == items.size - 1) {
                    label.requestFocus()
                }
            }
        }

    }

    private fun bindMenu(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as MenuViewHolder
        when (getItemViewType(position)) {
            0 -> {
                val itemView = vh.itemView as NavigationMenuItemView
                val menuStyle  = menuConfig as MenuStyle
                itemView.setIconTintList(menuStyle.iconTintList)
                val textAppearance = menuStyle.textAppearance
                // Zero means no text appearance is set, so the view keeps its own.
                if (textAppearance != 0) {
                    itemView.setTextAppearance(textAppearance)
                }

                val textColor = menuStyle.textColor
                if (textColor != null) {
                    itemView.setTextColor(textColor)
                }

                // Each row gets its own drawable from constantState, so rows share no drawable
                // state. The drawable must have a constant state.
                val background = menuStyle.background
                e0_2.q(
                    itemView,
                    if (background != null) background.constantState!!.newDrawable() else null
                )

                val foreground = menuStyle.foreground
                if (foreground != null) {
                    itemView.setForeground(foreground.constantState!!.newDrawable())
                }

                val item = items[position] as MenuItemEntry
                itemView.setNeedsEmptyIcon(item.needsEmptyIcon)
                itemView.setPadding(
                    menuStyle.itemHorizontalPadding,
                    menuStyle.itemVerticalPadding,
                    menuStyle.itemHorizontalPadding,
                    menuStyle.itemVerticalPadding
                )

                itemView.setIconPadding(menuStyle.iconPadding)
                if (menuStyle.iconSizeSet) {
                    itemView.setIconSize(menuStyle.iconSize)
                }

                itemView.setMaxLines(menuStyle.maxLines)
                itemView.c(item.menuItem)
                // The click listener captures the position at bind time.
                v0_2.n(
                    itemView,
                    MenuItemClickListener(this, position, false)
                )
            }
            1 -> {
                val textView = vh.itemView as TextView
                val menuStyle  = menuConfig as MenuStyle
                textView.setText((items[position] as MenuItemEntry).menuItem.e)
                val subheaderTextAppearance = menuStyle.subheaderTextAppearance
                if (subheaderTextAppearance != 0) {
                    textView.setTextAppearance(subheaderTextAppearance)
                }

                // Only horizontal padding comes from the style. The view's vertical padding is
                // kept.
                textView.setPadding(
                    menuStyle.subheaderPaddingStart,
                    textView.paddingTop,
                    menuStyle.subheaderPaddingEnd,
                    textView.paddingBottom
                )

                val subheaderTextColor = menuStyle.subheaderTextColor
                if (subheaderTextColor != null) {
                    textView.setTextColor(subheaderTextColor)
                }

                v0_2.n(
                    textView,
                    MenuItemClickListener(this, position, true)
                )
            }
            2 -> {
                val spacerItem = items[position] as SpacerItem
                val v = vh.itemView
                val menuStyle  = menuConfig as MenuStyle
                v.setPadding(
                    menuStyle.separatorPaddingStart,
                    spacerItem.paddingTop,
                    menuStyle.separatorPaddingEnd,
                    spacerItem.paddingBottom
                )
            }
            3 -> {
                v0_2.n(
                    vh.itemView,
                    MenuItemClickListener(this, position, true)
                )
            }
        }
    }

    /**
     * Only kind 0 submenu rows are cleared before reuse, so the next bind starts empty.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (adapterKind != 0) {
            return
        }

        if (holder is SubMenuViewHolder) {
            val itemView = holder.itemView as NavigationMenuItemView
            itemView.B?.removeAllViews()
            itemView.A.setCompoundDrawables(null, null, null, null)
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
     * Flattens the menu into items: a section header first, then entries, with spacers between
     * groups and submenus. It returns at once while a rebuild runs and does not notify; the caller
     * must. Example: A and B in group 1 and C in group 2 give [header, A, B, spacer, C].
     */
    fun rebuildItems() {
        if (isUpdating) {
            return
        }

        isUpdating = true
        this.items.clear()
        this.items.add(SectionHeaderItem())
        var currentGroupId = -1
        var currentGroupStart = 0

        var requiresMenuRefresh = false
        val menuConfig = menuConfig as MenuStyle

        for (i in 0 until menuConfig.menu.l().size) {
            val item = menuConfig.menu.l()[i] as q_2
            if (item.isChecked) {
                setCheckedItem(item)
            }

            if (item.isCheckable) {
                item.g(false)
            }

            if (item.hasSubMenu()) {
                val subMenu = item.o
                if (subMenu.hasVisibleItems()) {
                    // No spacer goes before the first top-level entry.
                    if (i != 0) {
                        this.items.add(SpacerItem(menuConfig.spacing,0))
                    }

                    this.items.add(MenuItemEntry(item))
                    var subMenuHasIcon = false
                    val subMenuStart = this.items.size

                    for (j in 0 until subMenu.size()) {
                        val subMenuItem = subMenu.getItem(j) as q_2
                        if (subMenuItem.isVisible) {
                            if (!subMenuHasIcon && subMenuItem.icon != null) {
                                subMenuHasIcon = true
                            }

                            if (subMenuItem.isCheckable) {
                                subMenuItem.g(false)
                            }

                            if (item.isChecked) {
                                setCheckedItem(item)
                            }

                            this.items.add(MenuItemEntry(subMenuItem))
                        }
                    }

                    // If any visible child has an icon, every child of that submenu gets
                    // needsEmptyIcon.
                    if (subMenuHasIcon) {
                        for (k in subMenuStart until this.items.size) {
                            (this.items[k] as MenuItemEntry).needsEmptyIcon = true
                        }
                    }
                }
            } else {
                val groupId = item.b
                // A new group starts. requiresMenuRefresh follows whether its first item has an
                // icon.
                if (groupId != currentGroupId) {
                    currentGroupStart = this.items.size
                    requiresMenuRefresh = item.getIcon() != null
                    if (i != 0) {
                        // The group start moves past the spacer so that it points at the group's
                        // first entry.
                        ++currentGroupStart
                        this.items.add(SpacerItem(menuConfig.spacing,menuConfig.spacing))
                    }
                } else if (!requiresMenuRefresh && item.getIcon() != null) {
                    requiresMenuRefresh = true
                    val start = currentGroupStart

                    val size = this.items.size
                    for (index in start until size) {
                        (this.items[index] as MenuItemEntry).needsEmptyIcon = true
                    }
                }

                val menuItemEntry = MenuItemEntry(item)
                menuItemEntry.needsEmptyIcon = requiresMenuRefresh
                this.items.add(menuItemEntry)
                currentGroupId = groupId
            }
        }

        isUpdating = false
    }

    /**
     * This refills the same list object, so in kind 1 the caller's list is replaced as well.
     */
    fun setCustomInputs(customInputs: ArrayList<CustomInput>) {
        this.items.clear()
        this.items.addAll(customInputs)
        notifyDataSetChanged()
    }

    /**
     * At most one item is checked. Items are compared by identity, and non-checkable items are
     * ignored.
     */
    fun setCheckedItem(item: q_2) {
        if (checkedItem !== item && item.isCheckable) {
            val q = checkedItem as q_2?
            q?.setChecked(false)
            checkedItem = item
            item.setChecked(true)
        }
    }
}

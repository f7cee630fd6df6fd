/*
 * Lists spreadsheet files in a RecyclerView with native ad rows mixed in, and filters them by
 * name. setList builds xlsxList, which holds the displayed rows including placeholder entries. It
 * also keeps a plain copy of the data in filteredDataList, which the filter searches, so filter
 * results replace xlsxList and carry no placeholders. Row taps go to the constructor callback with
 * the row's position in xlsxList, which is the position deleteItem and updateFileName expect back.
 * setNativeAd supplies the ad that placeholder rows render, so placeholders bound before it stay
 * empty until it arrives and rebinds them.
 */
package com.prilaria.file.reader.alldocumentviewer.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.prilaria.file.reader.alldocumentviewer.R
import com.prilaria.file.reader.alldocumentviewer.advertizment.showLoadedNativeAd
import com.prilaria.file.reader.alldocumentviewer.databinding.NativeFilesRowBinding
import com.prilaria.file.reader.alldocumentviewer.databinding.XlsxItemLayoutBinding
import com.prilaria.file.reader.alldocumentviewer.extensionfunction.getFormattedTime
import com.prilaria.file.reader.alldocumentviewer.models.XlsDataModel
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The callback's Boolean is true for the more-options button and false for a tap on the row
 * itself; it also gets the item and its adapter position.
 */
class XlsxFileAdapter(val callback: (Boolean, XlsDataModel, Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Displayed rows: file entries plus placeholder entries named "nativeView". Positions in this
     * list are what the click callback reports.
     */
    var xlsxList = mutableListOf<XlsDataModel>()
    /**
     * Source for filtering: a copy of the last data passed to setList, without placeholders, and
     * null until setList has run.
     */
    private var filteredDataList: ArrayList<XlsDataModel>? = null
    private var nativeAd: NativeAd? = null

    fun setList(data: List<XlsDataModel>) {
        xlsxList.clear()
        // A native ad placeholder goes before the third item and then before every second item
        data.forEachIndexed { index, xlsDataModel ->
            if (index == 2) {
                xlsxList.add(
                    XlsDataModel(
                        name = "nativeView"
                    )
                )
                xlsxList.add(xlsDataModel)
            } else if (index > 2) {
                if ((index - 2) % 2 == 0) {
                    xlsxList.add(
                        XlsDataModel(
                            name = "nativeView"
                        )
                    )
                }
                xlsxList.add(xlsDataModel)
            } else {
                xlsxList.add(xlsDataModel)
            }
        }
        notifyDataSetChanged()
        // A copy, so removals made by deleteItem do not change the caller's list.
        filteredDataList = ArrayList(data)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 1 is a file row and any other type is a native ad row, matching the values
        // getItemViewType returns.
        return if (viewType == 1) {
            val binding = XlsxItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ItemViewHolder(binding)
        } else {
            val binding = NativeFilesRowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            NativeViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = xlsxList[position]
        if (getItemViewType(position) == 1) {
            (holder as ItemViewHolder).bind(data, callback)
        } else {
            (holder as NativeViewHolder).bind()
        }
    }

    override fun getItemCount(): Int = xlsxList.size

    override fun getItemViewType(position: Int): Int {
        // Rows are told apart only by the name field, so the placeholder name alone decides the
        // layout.
        return if (xlsxList[position].name != "nativeView") 1 else 2
    }

    inner class ItemViewHolder(private val binding: XlsxItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: XlsDataModel, callback: (Boolean, XlsDataModel, Int) -> Unit) {
            // A non-numeric date_added makes toLong throw; the row then shows no date, and the
            // click listeners below are still attached.
            try {
                binding.xlsxFileTitle.text = item.name
                binding.tvLastModifiedDate.text = item.date_added.toLong().getFormattedTime()
            } catch (e: Exception) {
                binding.tvLastModifiedDate.text = ""
            }
            binding.moreOptionId.setOnClickListener {
                // adapterPosition is read at click time rather than bind time, so it reflects rows
                // moved since binding and counts placeholder rows.
                callback(true, item, adapterPosition)
            }
            binding.container.setOnClickListener {
                callback(false, item, adapterPosition)
            }
        }

    }

    inner class NativeViewHolder(private val binding: NativeFilesRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Without a loaded ad the placeholder row stays as inflated; setNativeAd later calls
            // notifyDataSetChanged, which rebinds it.
            if (nativeAd != null) {
                showLoadedNativeAd(
                    binding.root.context,
                    binding.nativeRowFrame,
                    R.layout.layout_native_row,
                    nativeAd!!
                )
            }
        }

    }

    fun deleteItem(pos: Int) {
        // removeAt returns the removed row, which is then removed from the filter source by
        // equality so later filters no longer show it.
        filteredDataList?.remove(xlsxList.removeAt(pos))
        notifyDataSetChanged()
    }

    fun updateFileName(newTitle: String, pos: Int) {
        xlsxList[pos].name = newTitle
        notifyDataSetChanged()
    }

    fun setNativeAd(nativeAd: NativeAd?) {
        // A null ad is ignored, so an ad already held keeps showing.
        if (nativeAd != null) {
            this.nativeAd = nativeAd
            this.notifyDataSetChanged()
        }
    }


    override fun getFilter(): Filter {
        return nameFilter
    }

    private val nameFilter: Filter = object : Filter() {
        //Automatic on background thread
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filteredList: MutableList<XlsDataModel> = ArrayList()
            // Null or empty input restores every item from the filter source, or an empty list if
            // setList has not run yet.
            if (charSequence.isNullOrEmpty()) {
                filteredDataList?.let { filteredList.addAll(it) }
            } else {
                // Matching is a case-insensitive substring test on name. An all-space query trims
                // to empty, which every name contains, so it also returns every item.
                val filterPattern = charSequence.toString().lowercase().trim()
                for (item in filteredDataList.orEmpty()) {
                    if (item.name.lowercase().contains(filterPattern)) {
                        filteredList.add(item)
                    }
                }
            }
            val results = FilterResults()
            results.values = filteredList
            return results
        }

        //Automatic on UI thread
        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            xlsxList.clear()
            // The cast holds because performFiltering always stores an ArrayList. The new rows
            // have no placeholders because the filter source holds none.
            xlsxList.addAll(filterResults?.values as ArrayList<XlsDataModel>)
            notifyDataSetChanged()
        }
    }
}

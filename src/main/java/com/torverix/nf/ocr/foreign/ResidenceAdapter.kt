/*
 * Shows an array of strings as RecyclerView rows and reports a tapped row's string through
 * onItemClick. The array must be supplied with set before the RecyclerView asks for the item
 * count.
 */
package com.torverix.nf.ocr.foreign

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torverix.nf.base.databinding.HnfFResidenceItemBinding

class ResidenceAdapter : RecyclerView.Adapter<ResidenceAdapter.ResidenceHolder>() {

    /**
     * Left uninitialised until set runs; getItemCount throws before then.
     */
    lateinit var list: Array<String>
    var onItemClick: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResidenceHolder {
        val bb = HnfFResidenceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ResidenceHolder(bb)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ResidenceHolder, position: Int) {
        holder.bind(list[position])
    }

    /**
     * Inner, so the holder can reach the adapter's current onItemClick.
     */
    inner class ResidenceHolder(private val bb: HnfFResidenceItemBinding) : RecyclerView.ViewHolder(bb.root) {
        fun bind(item: String) {
            bb.item = item
            // Set again on every bind, so a recycled row reports the item it now shows rather than
            // an earlier one.
            itemView.setOnClickListener {
                onItemClick?.invoke(item)
            }
        }
    }

    fun set(list: Array<String>) {
        this.list = list
        // Redraws every row, because the whole array is replaced at once.
        notifyDataSetChanged()

    }

}

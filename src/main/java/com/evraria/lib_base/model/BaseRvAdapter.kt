package com.evraria.lib_base.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A list adapter whose rows inflate [layoutId]; a tap on a row reaches the [OnListClickListener]. */
abstract class BaseRvAdapter<T>(val context: Context, private val layoutId: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var data: MutableList<T> = mutableListOf()
    private var listener: OnListClickListener<T>? = null

    abstract fun bindView(view: View, item: T)

    fun refreshData(list: MutableList<T>) {
        data = list
        notifyDataSetChanged()
    }

    fun setOnListClickListener(listener: OnListClickListener<T>) {
        this.listener = listener
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object :
        RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindView(holder.itemView, data[position])
        holder.itemView.setOnClickListener { listener?.itemClick(it, position, data[position]) }
    }

    interface OnListClickListener<T> {
        fun itemClick(view: View, position: Int, data: T)
    }
}

/*
 * RecyclerView adapter that shows topic names from a mutable list, capped at the first 8 entries.
 * The list is the instance passed to the constructor: setTopics and removeTopic change it in place
 * and then notify the view. Clicks report the bound position to the single registered listener.
 */
package app.publish

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import soft.dev.shengqu.pub.data.TopicBean
import soft.dev.shengqu.publish.R

class TopicAdapter(val topics: MutableList<TopicBean>?) : RecyclerView.Adapter<TopicAdapter.TopicViewHolder>() {
    /**
     * Only one listener is kept; each call to setOnItemClickListener replaces the previous one.
     */
    private var listener: OnItemClickListener? = null

    class TopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws at construction if the inflated item layout has no view with
         * R.id.textView.
         */
        val titleView: TextView = itemView.findViewById<TextView>(R.id.textView)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return TopicViewHolder(inflater.inflate(R.layout.publish_topic_item_layout, parent, false))
    }

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        if(topics==null){
            return
        }
        val bean = topics[position]
        holder.titleView.text = bean.topicName
        // The click reports the position captured when the item was bound; removeTopic's
        // notifyDataSetChanged rebinds items, so positions are refreshed after a removal.
        holder.itemView.setOnClickListener {
            listener?.onItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        if(topics==null) return 0
        // For example, with 11 topics getItemCount returns 8, and the other 3 stay in the list
        // without being shown.
        return if(topics.size>8) 8 else topics.size
    }

    fun removeTopic(position: Int) {
        if (topics != null) {
            if(position<topics.size){
                topics.removeAt(position)
            }
            // Only removals inside the 8 visible rows notify the view; removing index 9 of 11
            // changes the list silently, since that row was never displayed.
            if(position<8){
                notifyItemRemoved(position)
                notifyDataSetChanged()
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setTopics(list:MutableList<TopicBean>){
        // With a null list from the constructor this does nothing, as there is no list to refill.
        topics?.let {
            it.clear()
            it.addAll(list)
            notifyDataSetChanged()
        }
    }
}

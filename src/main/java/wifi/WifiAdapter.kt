/*
 * Shows a fixed list of Wi-Fi networks in a RecyclerView, one card per WifiItemEntity.
 * onCreateViewHolder inflates item_wifi_layout and binds its child views into a WifiItemBinding by
 * hand. onBindViewHolder then fills each row from the entity at that position. Each holder sends
 * clicks on its card to onItemClick, which the caller sets from outside.
 */
package wifi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import com.lmapnt.etmupwf.R
import databinding.WifiItemBinding

class WifiAdapter(
    val wifiList: List<WifiItemEntity>
) : RecyclerView.Adapter<WifiAdapter.WifiViewHolder>() {

    /**
     * Receives the clicked card view and its layout position; while it is null, clicks on rows are
     * ignored.
     */
    var onItemClick: ((View, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WifiViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_wifi_layout, parent, false)
        // Bind the child views; the id of the first missing one is reported
        var missingId = R.id.connect
        if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.connect) != null) {
            missingId = R.id.lock
            val lock = ViewBindings.findChildViewById<ImageView>(view, R.id.lock)
            if (lock != null) {
                missingId = R.id.strength
                val strength = ViewBindings.findChildViewById<ImageView>(view, R.id.strength)
                if (strength != null) {
                    missingId = R.id.wifiConnected
                    val wifiConnected = ViewBindings.findChildViewById<TextView>(view, R.id.wifiConnected)
                    if (wifiConnected != null) {
                        missingId = R.id.wifiName
                        val wifiName = ViewBindings.findChildViewById<TextView>(view, R.id.wifiName)
                        if (wifiName != null) {
                            // The cast requires the layout's root element to be a CardView,
                            // because WifiItemBinding takes it as the root.
                            val root = view as CardView
                            val binding = WifiItemBinding(root, lock, strength, wifiConnected, wifiName)
                            return WifiViewHolder(binding)
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id of the first view not found into its readable resource
        // name for the exception message.
        val message = "Missing required view with ID: " + view.resources.getResourceName(missingId)
        throw NullPointerException(message)
    }

    override fun getItemCount(): Int {
        return wifiList.size
    }

    override fun onBindViewHolder(holder: WifiViewHolder, position: Int) {
        val wifiItemEntity = wifiList[position]
        val rssi = wifiItemEntity.strength
        // The result is bucketed into three icons, with both edges inclusive. For example, -40
        // gives ic_strength3, -55 also gives ic_strength3, and -70 or -87 give ic_strength2.
        // Anything below -87, or any positive value, falls to ic_strength1.
        val drawable: Int = if (rssi <= 0 && rssi >= -55) {
            R.mipmap.ic_strength3
        } else if (rssi < -55 && rssi >= -87) {
            R.mipmap.ic_strength2
        } else {
            R.mipmap.ic_strength1
        }
        holder.binding.wifiConnected.visibility = if (wifiItemEntity.isConnected) View.VISIBLE else View.GONE
        holder.binding.strength.setImageResource(drawable)
        holder.binding.wifiName.text = wifiItemEntity.wifiName
        // The lock icon shows whenever any encryption type text is stored, whatever its content.
        holder.binding.lock.visibility = if (wifiItemEntity.wifiType.isNotEmpty()) View.VISIBLE else View.GONE
    }


    // 自定义ViewHolder，添加点击事件监听器
    inner class WifiViewHolder(val binding: WifiItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * The listener is registered once when the holder is created, so rebinding a recycled
         * holder does not add more listeners.
         */
        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // layoutPosition is read at click time, so it follows the row currently shown in this
            // holder, not the position it was first bound to.
            onItemClick?.invoke(v, layoutPosition)
        }
    }
}

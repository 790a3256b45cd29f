package com.valnoza.lmapnt.acts

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.FindListItemClickListener
import app.listeners.FindListRefreshListener
import app.listeners.MultiActionListener
import app.listeners.findListLoadCoroutine
import app.wifi.viewmodel.WifiListViewModel
import databinding.FindListBinding
import kotlinx.coroutines.launch
import wifi.WifiAdapter
import wifi.WifiItemEntity

/**
 * The scanned networks, strongest first with the connected one on top; a pull reloads them and a
 * tap opens the connect screen.
 */
class FindListActivity : AppCompatActivity() {
    lateinit var binding: FindListBinding
    val wifiList = mutableListOf<WifiItemEntity>()
    val viewModel by viewModels<WifiListViewModel>()
    val itemAdapter = WifiAdapter(wifiList)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FindListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBack.setOnClickListener(MultiActionListener(this, 0))
        itemAdapter.onItemClick = FindListItemClickListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = itemAdapter
        binding.refreshLayout.setOnRefreshListener(FindListRefreshListener(this))
        reload()
    }

    /** Empties the list and loads the scan results again. */
    fun reload() {
        wifiList.clear()
        itemAdapter.notifyDataSetChanged()
        binding.status.visibility = View.GONE
        binding.refreshLayout.isRefreshing = true
        lifecycleScope.launch { findListLoadCoroutine(this@FindListActivity) }
    }

    /** Status 0 is the empty state: the "no Wi-Fi found" text, refreshing stopped. */
    fun showStatus(status: Int) {
        binding.status.visibility = if (status == 0) View.VISIBLE else View.GONE
        binding.refreshLayout.isRefreshing = false
    }
}

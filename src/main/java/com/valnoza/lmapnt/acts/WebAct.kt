package com.valnoza.lmapnt.acts

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import databinding.WebBinding

/**
 * A web page such as the privacy policy: loads the "url" extra under the title "name".
 */
class WebAct : AppCompatActivity() {
    lateinit var binding: WebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBack.setOnClickListener { finish() }
        binding.title.text = intent.getStringExtra("name")
        intent.getStringExtra("url")?.let { binding.webView.loadUrl(it) }
    }
}

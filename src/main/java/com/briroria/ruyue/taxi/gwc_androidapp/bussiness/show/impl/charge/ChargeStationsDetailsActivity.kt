package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge

import android.os.Bundle
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.view.ChargeStationsDetailView
import com.briroria.ruyue.taxi.gwc_androidapp.databinding.RyChargeActivityStationsDetailBinding

class ChargeStationsDetailsActivity : RyBaseActivity() {
    private lateinit var binding: RyChargeActivityStationsDetailBinding

    override fun registerViews() {
        viewManager.attachView(ChargeStationsDetailView(this, binding))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate so registerViews can use binding if the base class calls it
        // there; an unassigned lateinit would throw.
        binding = RyChargeActivityStationsDetailBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}

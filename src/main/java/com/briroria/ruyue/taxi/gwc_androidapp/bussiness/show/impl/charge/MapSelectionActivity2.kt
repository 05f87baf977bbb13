package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge

import android.os.Bundle
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.view.ChargeMapSelectionView
import com.briroria.ruyue.taxi.gwc_androidapp.databinding.RyChargeActivityMapSelectionBinding

class MapSelectionActivity2 : RyBaseActivity() {
    private lateinit var binding: RyChargeActivityMapSelectionBinding

    override fun registerViews() {
        viewManager.attachView(ChargeMapSelectionView(this, binding))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate so registerViews can use binding if the base class calls it
        // there; an unassigned lateinit would throw.
        binding = RyChargeActivityMapSelectionBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}

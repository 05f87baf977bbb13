package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge

import android.os.Bundle
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.mvp.view.ChargeListView
import com.briroria.ruyue.taxi.gwc_androidapp.databinding.RyChargeActivityMainBinding

/**
 * binding is assigned before super.onCreate so it is already set if registerViews runs during that
 * call; reading the lateinit earlier would throw.
 */
class ChargeMainActivity : RyBaseActivity() {
    private lateinit var binding: RyChargeActivityMainBinding

    override fun registerViews() {
        viewManager.attachView(ChargeListView(this, binding))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must stay before super.onCreate, because registerViews reads binding and an unassigned
        // lateinit property throws on access.
        binding = RyChargeActivityMainBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}

/*
 * Drives a screen that combines a map, a search box and a list of positions, passing each user
 * action to a MapSelectPresenter and showing what it sends back. initTitleBar sets up the click,
 * text and focus listeners and creates the list adapter. It must run before showPositions, which
 * writes to the lateinit adapter. bindMap stores the AMap that moveCamera later animates. A map
 * tap and several buttons all go through collapseView, which hides the keyboard and sets the
 * bottom panel weight back to 2, while focusing the search box raises it to 5.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.view

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.adapter.MapSelectionAdapter
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.contract.MapControlView
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.contract.MapSelectionView2
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.presenter.MapSelectPresenter
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.mvp.view.MainMapView
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo
import com.briroria.ruyue.taxi.gwc_androidapp.databinding.RyChargeActivityMapSelectionBinding
import app.ui.click.SingleClickListener
import sdk.client.lib.common.mvp.base.host.HostContext

class ChargeMapSelectionView(control: HostContext, val binding: RyChargeActivityMapSelectionBinding) : BaseTitleView<MapSelectionView2>(control), MapControlView {

    /**
     * Null until bindMap runs, and moveCamera applies nothing while it stays null.
     */
    private var aMap: AMap? = null

    init {
        subViews.add(MainMapView(hostContext))
    }

    override fun initTitleBar(root: View) {
        binding.ivLocation.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View) {
                presenter.showLocationError()
                collapseView()
            }

        })
        binding.tvEnsure.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View) {
                presenter.showCurrentPosition()
            }
        })
        binding.tvCancel.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View) {
                presenter.hideLoading()
            }

        })
        binding.tvSearchCancel.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View) {
                presenter.showLoading()
                collapseView()
                // Clearing the text fires onTextChanged, so the presenter is also handed an empty
                // query.
                binding.edtSearch.setText("")
                binding.tvSearchCancel.visibility = View.GONE
                presenter.setConfirmEnabled(false)
            }
        })
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Trimming removes leading and trailing characters whose code is at most a space,
                // so " park " reaches the presenter as "park".
                presenter.showAddressText(s.toString().trim { it <= ' ' })
            }

        })
        // Only gaining focus is handled here; losing focus leaves the layout alone until
        // collapseView runs.
        binding.edtSearch.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // A weight of 5, against the 2 set in collapseView, enlarges the bottom panel
                // while searching; layoutParams is reassigned so the new weight is applied.
                var llBottom = binding.llBottom.layoutParams as LinearLayout.LayoutParams
                llBottom.weight = 5f
                binding.llBottom.layoutParams = llBottom
                binding.tvSearchCancel.visibility = View.VISIBLE
                presenter.setConfirmEnabled(true)
            }
        }
        binding.rvAddress.layoutManager = RyLinearLayoutManager(activityContext)
        mAdapter = MapSelectionAdapter(arrayListOf())
        binding.rvAddress.adapter = mAdapter
        // The row position refers to the list last passed to showPositions.
        mAdapter.setOnItemClickListener { _, _, position ->
            presenter.showSelectedIndex(position)
        }
    }

    private lateinit var mAdapter: MapSelectionAdapter

    override fun showPositions(list: ArrayList<PositionInfo>) {
        // Replaces the adapter's whole list; this throws if initTitleBar has not yet created
        // mAdapter.
        mAdapter.setList(list)
    }

    override fun createPresenter(): MapSelectPresenter = MapSelectPresenter(hostContext, this)

    override fun bindMap(aMap: AMap?) {
        this.aMap = aMap
        // Tapping anywhere on the map hides the keyboard and shrinks the search panel.
        aMap?.setOnMapClickListener {
            collapseView()
        }
    }

    override fun moveCamera(info: PositionInfo?, zoom: Float) {
        // A null info leaves the camera where it is.
        info?.apply {
            // 修改地图位置
            val position = LatLng(info.latitude, info.longitude)
            val latLngZoom = CameraUpdateFactory.newLatLngZoom(position, zoom)
            // The camera update is built even when aMap is null, but it is applied only after
            // bindMap has supplied a map.
            if (!NullPointUtils.isEmpty(aMap)) {
                aMap?.animateCamera(latLngZoom)
            }
        }
    }

    // Hides the keyboard, drops the search focus and shrinks the bottom panel back
    private fun collapseView() {
        // activityContext must be an Activity or these casts throw. The keyboard is hidden only
        // when some view holds focus, since getCurrentFocus can return null.
        if (!NullPointUtils.isEmpty((activityContext as Activity).getCurrentFocus())) {
            val inputMethodManager: InputMethodManager = (activityContext as Activity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                    (activityContext as Activity).getCurrentFocus()?.getWindowToken(), 0
            )
        }
        // Dropping focus means the next tap on the search box fires the focus listener again and
        // re-expands the panel.
        binding.edtSearch.clearFocus()
        var llBottom = binding.llBottom.layoutParams as LinearLayout.LayoutParams
        llBottom.weight = 2f
        binding.llBottom.layoutParams = llBottom
    }

}

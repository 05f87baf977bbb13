/*
 * Shows a paged list of charging stations and passes the user's actions to ChargeListPresenter,
 * which answers through the show methods below. initTitleBar wires the search box, both filters,
 * pull-to-refresh, item taps and load-more to presenter calls, then starts the first load through
 * autoRefresh, whose refresh callback asks the presenter for stations. The adapter's no-data
 * placeholder stays off until the first reply, so it never flashes during the first load. The sort
 * picker and the service dialog are built on first use and kept in fields for reuse.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.mvp.view

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.guangdong.business.taxi.gwc_androidapp.R
import com.briroria.ruyue.android.ry_common.picker_view.OptionsPickerView
import com.briroria.ruyue.lib_common.view.list.base.BasePtrFrameLayout
import com.briroria.ruyue.lib_common.view.list.handler.PtrHandler
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.ServiceSelectDialog
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.adapter.ChargeListAdapter
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.contract.ChargeListActions
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.contract.ChargeListView as IChargeListView
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.presenter.ChargeListPresenter
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.PickerViewFactory
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.charge.response.QueryStationServiceResponse
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.charge.response.QueryStationsInfoListResponse
import com.briroria.ruyue.taxi.gwc_androidapp.databinding.RyChargeActivityMainBinding
import app.ui.click.SingleClickListener
import sdk.client.lib.common.mvp.base.host.HostContext

class ChargeListView(control: HostContext,
                     val binding: RyChargeActivityMainBinding)
    : TitleView<ChargeListActions>(control), IChargeListView {

    /**
     * Built on the first showSortOptions call and reused; each later call only reloads its items
     * with setPicker.
     */
    private var sortPicker: OptionsPickerView<String>? = null
    private var serviceDialog: ServiceSelectDialog? = null
    /**
     * The list object the current serviceDialog was built from, compared by identity in
     * showServiceOptions.
     */
    private var serviceDialogList: ArrayList<QueryStationServiceResponse>? = null

    /**
     * Starts empty; showStations and showEmpty replace its whole content, while later pages are
     * requested through presenter.loadNextPage.
     */
    private val stationAdapter = ChargeListAdapter(ArrayList())

    private fun createEmptyView(): View {
        val view = LayoutInflater.from(activityContext)
                .inflate(R.layout.ry_none_data, binding.ptrView.recyclerView, false)
        val iv = view.findViewById<ImageView>(R.id.ry_iv_none_data_img)!!
        iv.setImageResource(R.drawable.ry_charge_none_data)

        val tv = view.findViewById<TextView>(R.id.ry_tv_none_data_text)!!
        tv.text = getString2(R.string.ry_charge_none_data)
        tv.textSize = 18.0f
        return view
    }

    override fun showStations(list: ArrayList<QueryStationsInfoListResponse>) {
        // Turns the placeholder on, so from now on an empty list shows the no-data view instead of
        // a blank area.
        stationAdapter.isUseEmpty = true
        stationAdapter.setList(list)
        // Ends the refresh indicator started by autoRefresh or by a user pull.
        binding.ptrView.ptrFrameLayout.refreshComplete()
    }

    override fun showSortOptions(list: ArrayList<String>) {
        if (sortPicker == null) {
            sortPicker = PickerViewFactory.create(activityContext, "请选择排序类型") { index ->
                binding.tvDistanceFilter.text = list[index]
                presenter.changeSort(index)
            } as OptionsPickerView<String>
        }

        sortPicker?.setPicker(list)
        sortPicker?.show()
    }

    override fun initTitleBar(titleView: View?) {
        super.initTitleBar(titleView)
        topView.setTitle(getString2(R.string.ry_charge_title_charge_list))

        binding.edtSearch.setOnClickListener(object : SingleClickListener() {

            override fun onSingleClick(view: View?) {
                presenter.openAddressSearch()
            }
        })

        binding.tvDistanceFilter.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View?) {
                presenter.loadSortOptions()
            }
        })

        binding.tvServiceProviderFilter.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View?) {
                presenter.loadServiceTypes()
            }
        })

        binding.ptrView.ptrFrameLayout.setPtrHandler(object : PtrHandler() {

            override fun onRefresh(basePtrFrameLayout: BasePtrFrameLayout) {
                presenter.refreshStations()
            }
        })

        binding.ptrView.recyclerView.setLayoutManager(RyLinearLayoutManager(activityContext))
        // Taps on a row open its details by adapter position; inside a row, only taps on the
        // distance view start navigation.
        stationAdapter.setOnItemClickListener { _, _, position -> presenter.openStationDetails(position) }
        stationAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ry_tv_distance) {
                presenter.navigateToStation(position)
            }
        }

        binding.ptrView.recyclerView.setAdapter(stationAdapter)
        // The placeholder is attached but disabled until showStations or showEmpty runs, so it is
        // not shown while the first refresh is still loading.
        stationAdapter.setEmptyView(createEmptyView())
        stationAdapter.isUseEmpty = false
        //开启自动加载更多功能
        stationAdapter.loadMoreModule.setOnLoadMoreListener {
            presenter.loadNextPage()
        }

        // Starts the first load: the refresh calls the PtrHandler above, which calls
        // presenter.refreshStations.
        binding.ptrView.ptrFrameLayout.autoRefresh()
    }

    override fun createPresenter(): ChargeListPresenter {
        return ChargeListPresenter(hostContext, this)
    }

    override fun autoRefresh() {
        binding.ptrView.ptrFrameLayout.autoRefresh()
    }

    override fun showEmpty() {
        stationAdapter.isUseEmpty = true
        // An empty list with the placeholder on shows the no-data view and stops the refresh
        // indicator like a normal reply.
        stationAdapter.setList(ArrayList())
        binding.ptrView.ptrFrameLayout.refreshComplete()
    }

    override fun showNoMoreData() {
        // Marks paging as finished, so the list shows its end state and stops asking for further
        // pages.
        stationAdapter.loadMoreModule.loadMoreEnd()
    }

    override fun showServiceOptions(list: ArrayList<QueryStationServiceResponse>) {
        // The dialog is built from the list given, and built again when a different list object
        // arrives.
        if (serviceDialog == null || serviceDialogList !== list) {
            serviceDialogList = list
            serviceDialog = ServiceSelectDialog(activityContext, list)
            serviceDialog?.setSelectionCallback(object : ServiceSelectDialog.SelectionCallback {
                override fun onSelected(id: String, position: Int) {
                    // The chosen service id and its position go to the presenter to filter the
                    // stations.
                    presenter.filterStations(id, position)
                }
            })
        }

        serviceDialog?.show()
    }

    override fun showAddress(address: String) {
        binding.edtSearch.setText(address)
    }
}

/*
 * A bottom-anchored dialog for picking station services as multi-select tags and one search
 * distance as a single-select tag, then reporting both through a callback. The constructor
 * inflates the layout, binds each TagFlowLayout to its adapter and sets defaults: the first
 * service tag and the last distance. Service state lives in the isSelect flags of the passed list;
 * the service click handler changes those flags and then copies them into the adapter. Confirm
 * reads the flags and the distance layout's selected index, so setSelectionCallback must be called
 * before the user confirms for the result to reach anyone.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import com.guangdong.business.taxi.gwc_androidapp.R
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.flow_layout.FlowLayout
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.flow_layout.TagAdapter
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.flow_layout.TagFlowLayout
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.charge.response.QueryStationServiceResponse

class ServiceSelectDialog(context: Context, list: List<QueryStationServiceResponse>) : Dialog(context, R.style.ry_dialog_style) {

    interface SelectionCallback {
        fun onSelected(selectedId: String, distance: Int)
    }

    private var mFlowLayout: TagFlowLayout
    private lateinit var mAdapter: TagAdapter<QueryStationServiceResponse>

    private var mFlowLayoutDistance: TagFlowLayout
    private lateinit var mDistanceAdapter: TagAdapter<Int>
    /**
     * Order matters: tags are shown in this order, and the selected index is looked up here on
     * confirm.
     */
    private var distanceList: ArrayList<Int> = arrayListOf(1, 2, 3, 5, 10, 20, 30, 50, 100, 200, )

    private var callback: SelectionCallback? = null

    init {
        val displayMetrics = DisplayMetrics()
        if (!NullPointUtils.isEmpty(window)) {
            window!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.setContentView(R.layout.ry_dialog_select_stations_service)
        this.findViewById<TextView>(R.id.ry_tv_reset)!!.setOnClickListener { onReset(list) }
        this.findViewById<TextView>(R.id.ry_tv_confirm)!!.setOnClickListener { onConfirm(list) }
        mFlowLayout = this.findViewById(R.id.ry_tag_flow_layout)!!
        //flowlayout流标签布局两种样式，适配器
        mAdapter = StationServiceAdapter(context, this, list)
        mFlowLayout.setAdapter(mAdapter)
        //选中事件监听
        mFlowLayout.setOnTagClickListener { _: View?, position: Int, _: FlowLayout? ->
            onStationTagClick(list, position)
        }
        // Index 0 acts as an exclusive choice: onStationTagClick keeps it alone whenever it is
        // selected.
        mAdapter.setSelected(0)
        // 距离处理
        mFlowLayoutDistance = this.findViewById(R.id.ry_tag_flow_layout_distance)!!
        mDistanceAdapter = DistanceAdapter(context, this, list, distanceList)
        mFlowLayoutDistance.setAdapter(mDistanceAdapter)
        mFlowLayoutDistance.setMaxSelectCount(1)
        //选中事件监听
        mFlowLayoutDistance.setOnTagClickListener { _: View?, position: Int, _: FlowLayout? ->
            onDistanceTagClick(position)
        }
        // Selects the last index (9), so the default distance is 200.
        mDistanceAdapter.setSelected(distanceList.size - 1)
        setupWindow()
    }
    private fun onReset(list: List<QueryStationServiceResponse>) {
        // Sets the flags back so only index 0 is marked, matching the adapter state set just
        // below.
        list.forEachIndexed { index, item ->
            item.isSelect = index == 0
        }
        mAdapter.clearSelection()
        mAdapter.setSelected(0)

        mDistanceAdapter.clearSelection()
        mDistanceAdapter.setSelected(distanceList.size - 1)
    }
    private fun onConfirm(list: List<QueryStationServiceResponse>) {
        val sb: StringBuilder = StringBuilder()
        // Joins the seviceId of every flagged item with commas; ids 3 and 7 give "3,7", and no
        // flagged items give an empty string.
        list.filter { it.isSelect }.forEach {
            sb.append(it.seviceId)
            sb.append(",")
        }
        //删除字符串最后的一个","
        if (sb.isNotEmpty()) {
            sb.deleteCharAt(sb.length - 1)
        }
        // Maps the first selected distance index back to its value; for example, index 4 gives 10.
        callback?.onSelected(sb.toString(), distanceList[mFlowLayoutDistance.selectedList.first()])
        this.dismiss()
    }
    private fun onStationTagClick(list: List<QueryStationServiceResponse>, position: Int): Boolean {
        // When the layout reports no selected tags, the clicked tag is selected again so the group
        // never ends up empty.
        if (mFlowLayout.selectedList.size < 1) {
            mAdapter.clearSelection()
            mAdapter.setSelected(position)
        } else {
            // Toggles the clicked item; choosing any other item clears index 0.
            list[position].isSelect = !list[position].isSelect
            if (position != 0) list[0].isSelect = false
            // If index 0 is now on, every other item is cleared.
            if (list[0].isSelect) {
                list.forEachIndexed { index, item ->
                    item.isSelect = index == 0
                }
            } else if (list.filter { it.isSelect }.size >= list.size -1) {
                list.forEachIndexed { index, item ->
                    item.isSelect = index == 0
                }
            }
            // Copies the indices of the flagged items into the adapter as a set.
            mAdapter.setSelected(list.mapIndexedNotNull{ index: Int, value: QueryStationServiceResponse -> if (value.isSelect) {index} else null }.toMutableSet())
        }

        return false
    }

    private fun onDistanceTagClick(position: Int): Boolean {
        // With a maximum of one selection, this only restores the clicked distance when the layout
        // reports that nothing is selected.
        if (mFlowLayoutDistance.selectedList.size < 1) {
            mDistanceAdapter.clearSelection()
            mDistanceAdapter.setSelected(position)
        }
        return false
    }
    /**
     * Full width, content height and pinned to the bottom. With both cancel options turned off,
     * neither the back key nor a tap outside closes the dialog, so confirm's dismiss is the only
     * exit shown here.
     */
    private fun setupWindow() {
        val window = window
        if (!NullPointUtils.isEmpty(window)) {
            val attributes = window!!.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes.alpha = 1f
            attributes.gravity = Gravity.BOTTOM
            window.attributes = attributes
        }
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    fun setSelectionCallback(callback: SelectionCallback) {
        this.callback = callback
    }

    /**
     * Dismisses before showing so the dialog comes back up with its current selection state kept.
     */
    fun reshow(){
        if (this.isShowing) this.dismiss()
        this.show()
    }

    class DistanceAdapter(val context: Context, val dialog: ServiceSelectDialog, val list: List<QueryStationServiceResponse>, distanceList: ArrayList<Int>) : TagAdapter<Int>(distanceList) {
        private fun createView(parent: FlowLayout?, position: Int, distance: Int): View {
            val tvView = LayoutInflater.from(context).inflate(R.layout.ry_flow_layout_charge_tv, dialog.mFlowLayout,false) as TextView
            // Each distance appears with a km suffix, so 5 shows as "5km".
            tvView.text = "${distance}km"
            return tvView
        }

        override fun getView(parent: FlowLayout?, position: Int, distance: Int): View {
            return createView(parent, position, distance)
        }
    }
    /**
     * One tag per service item, labelled with its serviceName.
     */
    class StationServiceAdapter(val context: Context, val dialog: ServiceSelectDialog, val list: List<QueryStationServiceResponse>) : TagAdapter<QueryStationServiceResponse>(list) {
        private fun createView(parent: FlowLayout?, position: Int, item: QueryStationServiceResponse): View {
            val tvView = LayoutInflater.from(context).inflate(R.layout.ry_flow_layout_charge_tv, dialog.mFlowLayout,false) as TextView
            tvView.text = item.serviceName
            return tvView
        }

        override fun getView(parent: FlowLayout?, position: Int, t: QueryStationServiceResponse?): View {
            return createView(parent, position, t!!)
        }
    }
}

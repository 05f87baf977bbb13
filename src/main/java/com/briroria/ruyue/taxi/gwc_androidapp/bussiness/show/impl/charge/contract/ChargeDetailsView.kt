/*
 * Declares the one callback a station detail page gets; ChargeDetailsPresenter calls it once the
 * detail response has been adjusted.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.contract

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.charge.response.QueryStationsDetailResponse

interface ChargeDetailsView: BaseFragmentView {
    fun showDetails(details: QueryStationsDetailResponse)
}

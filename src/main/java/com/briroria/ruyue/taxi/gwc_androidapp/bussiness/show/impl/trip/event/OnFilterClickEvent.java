/*
 * Has no fields; the event's class alone reports that the filter control was clicked.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class OnFilterClickEvent extends BaseEntity {
}

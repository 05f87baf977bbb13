/*
 * Has no fields, so the event's class alone carries the message to close the right-hand menu.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class CloseRightMenuEvent extends BaseEntity {
}

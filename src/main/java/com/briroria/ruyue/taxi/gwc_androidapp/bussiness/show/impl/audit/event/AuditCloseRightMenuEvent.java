/*
 * Marker event with no fields; subscribers recognise it by its type alone.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class AuditCloseRightMenuEvent extends BaseEntity {
}

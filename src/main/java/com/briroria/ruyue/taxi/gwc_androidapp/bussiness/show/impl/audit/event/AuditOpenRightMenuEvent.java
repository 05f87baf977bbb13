/*
 * Marker event with no fields, posted by AuditListPresenter when filtering is clicked.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class AuditOpenRightMenuEvent extends BaseEntity {
}

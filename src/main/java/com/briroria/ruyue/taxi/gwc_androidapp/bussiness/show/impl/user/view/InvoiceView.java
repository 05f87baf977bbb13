/*
 * Declares dialog view calls for invoices: showing, hiding or emptying the list, filling the form,
 * showing an error tied to an id, and finishing.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

public interface InvoiceView extends BaseDialogView {
    void showInvoiceList();
    void showInvoiceEmpty();
    void hideInvoiceList();
    void showInvoiceForm(String receiptTitle, String receiptContact, String senderAddress);
    void showInvoiceError(String id, String msg);
    void finishInvoice();
}

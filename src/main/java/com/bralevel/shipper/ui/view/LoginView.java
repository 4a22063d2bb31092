/*
 * Receives the login result, or the error message to show.
 */
package com.bralevel.shipper.ui.view;

import com.bralevel.shipper.model.Login;

public interface LoginView {
    void successlogin(Login login);

    void errorlogin(String error);
}

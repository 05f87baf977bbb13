/*
 * Holds a login flag, a token and a timestamp. The setter keeps the timestamp at zero or above.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.login;

public class LoginState {

    private boolean loggedIn = false;

    private String token;

    private long timestamp = 0;

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public String getToken() {
        return token;
    }

    public void setTimestamp(long timestamp) {
        // A negative value is stored as 0, so -5 becomes 0.
        if(timestamp < 0){
            timestamp = 0;
        }

        this.timestamp = timestamp;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setToken(String token) {
        this.token = token;
    }

}

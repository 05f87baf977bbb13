// Stand-in for ZBar's me.dm7.barcodescanner.zbar.Result (the served AAR needs Android native
// libraries that do not load here). Holds the text of one decoded code.
package me.dm7.barcodescanner.zbar;

public class Result {

    private final String contents;

    public Result(String contents) {
        this.contents = contents;
    }

    /**
     * @return the text the code holds
     */
    public String getContents() {
        return contents;
    }
}

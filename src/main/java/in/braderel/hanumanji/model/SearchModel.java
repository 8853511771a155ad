/*
 * Wraps one package-private string that is set at construction and read or replaced through its
 * getter and setter.
 */
package in.braderel.hanumanji.model;

public class SearchModel {
    String tv_flexibility;

    public SearchModel(String tv_flexibility) {
        this.tv_flexibility = tv_flexibility;
    }

    public String getTv_flexibility() {
        return tv_flexibility;
    }

    public void setTv_flexibility(String tv_flexibility) {
        this.tv_flexibility = tv_flexibility;
    }
}

/*
 * Wraps one boxed Integer, which, unlike an int, can hold null; it is set at construction and can
 * be replaced through the setter.
 */
package in.braderel.hanumanji.model;

public class WeightlossModel {
    Integer iv_weightloss;

    public WeightlossModel(Integer iv_weightloss) {
        this.iv_weightloss = iv_weightloss;
    }

    public Integer getIv_weightloss() {
        return iv_weightloss;
    }

    public void setIv_weightloss(Integer iv_weightloss) {
        this.iv_weightloss = iv_weightloss;
    }
}

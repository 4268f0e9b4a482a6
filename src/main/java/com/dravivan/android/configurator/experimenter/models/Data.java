/*
 * Pairs an experiment name with its Result, with plain getters and setters and a readable string
 * form.
 */
package com.dravivan.android.configurator.experimenter.models;

public class Data {
    public String experimentName;

    /**
     * The constructor always assigns this field, so it is null only when null is passed in or set
     * later.
     */
    public Result result = null;

    public Data(String experimentName, Result result) {
        this.experimentName = experimentName;
        this.result = result;
    }

    public String getExperimentName() {
        return experimentName;
    }

    public Result getResult() {
        return result;
    }

    public void setExperimentName(String experimentName) {
        this.experimentName = experimentName;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // String concatenation prints a null result or name as "null" rather than throwing.
        return "ClassPojo [result = " + result + ", experimentName = " + experimentName + "]";
    }
}

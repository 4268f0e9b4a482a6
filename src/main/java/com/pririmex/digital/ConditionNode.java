/*
 * Stores a condition's operand and conjunction. "and" or "or" match in any letter case, and null
 * marks a base condition. Any other value, such as "xor", answers false to all three checks.
 */
package com.pririmex.digital;

public abstract class ConditionNode implements Condition {
    public final String operand;
    public final String conjunction;

    public ConditionNode(String operand, String conjunction) {
        this.operand = operand;
        this.conjunction = conjunction;
    }

    @Override
    public final boolean hasAndConjunction() {
        return "and".equalsIgnoreCase(this.conjunction);
    }

    @Override
    public final boolean hasOrConjunction() {
        return "or".equalsIgnoreCase(this.conjunction);
    }

    @Override
    public final boolean isBaseCondition() {
        return this.conjunction == null;
    }
}

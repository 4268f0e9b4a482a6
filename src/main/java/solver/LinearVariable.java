/*
 * Tracks one variable of a linear solver and the LinearRow objects that reference it. addRow and
 * removeRow keep a packed, duplicate-free list in rows[0..rowCount) and grow the array by
 * doubling. setConstantValue and updateRows walk that list to push a substitution into each row
 * through LinearSolver and then empty it. reset returns the object to an unused state.
 */
package solver;

import androidx.constraintlayout.core.SolverVariable$Type;

import java.util.Arrays;

public final class LinearVariable implements Comparable {
    /**
     * id and index use -1 to mean not yet assigned; reset sets both back to -1, and
     * setConstantValue sets index back to -1.
     */
    public int id = -1;
    public int index = -1;
    public int usageCount = 0;
    public SolverVariable$Type kind;
    public boolean isConstant;
    public float value;
    public final float[] strengths;
    public final float[] deltas;
    public LinearRow[] rows;

    public final void addRow(LinearRow row) {
        // Duplicates are detected by reference, so a row that is already present is not added
        // twice.
        for(int i = 0; i < rowCount; i++) {
            if (rows[i] == row) {
                return;
            }
        }
        // When the array is full it doubles: for example, 16 slots become 32 when the seventeenth
        // row arrives.
        if (rowCount >= rows.length) {
            rows = Arrays.copyOf(rows, rows.length * 2);
        }
        rows[rowCount] = row;
        rowCount++;
    }

    public final void removeRow(LinearRow row) {
        for(int i = 0; i < rowCount; i++) {
            if (rows[i] == row) {
                // Later entries shift left by one, so the list stays packed and keeps its order;
                // the old last slot now lies at or beyond rowCount.
                for(int j = i; j < rowCount - 1; j++) {
                    rows[j] = rows[j + 1];
                }
                rowCount--;
                return;
            }
        }
    }

    public int rowCount = 0;
    public int tempCount = 0;
    public boolean used;
    public LinearVariable(SolverVariable$Type type) {
        this.kind = type;
        this.isConstant = false;
        this.strengths = new float[9];
        this.deltas = new float[9];
        this.rows = new LinearRow[16];
        this.rowCount = 0;
    }

    public final void reset() {
        this.kind = SolverVariable$Type.UNKNOWN;
        this.usageCount = 0;
        this.id = -1;
        this.index = -1;
        this.value = 0.0F;
        this.isConstant = false;
        int count = this.rowCount;

        for(int i = 0; i < count; ++i) {
            this.rows[i] = null;
        }

        this.rowCount = 0;
        this.tempCount = 0;
        this.used = false;
        Arrays.fill(this.deltas, 0.0F);
    }

    @Override
    public final int compareTo(Object other) {
        LinearVariable otherVariable = (LinearVariable) other;
        // Orders by ascending id; for ids 3 and 7 the result is -4.
        return this.id - otherVariable.id;
    }

    // Fixes this variable to a constant and substitutes it into every row that uses it.
    public final void setConstantValue(LinearSolver system, float constant) {
        substitution: {
            this.value = constant;
            this.isConstant = true;
            // The bound is read before any substitution, so changes to rowCount made during the
            // loop do not change how many slots are visited.
            int count = this.rowCount;
            this.index = -1;
            int i = 0;

            while(true) {
                if (i >= count) {
                    break substitution;
                }

                LinearRow row = this.rows[i];
                row.substituteVariable(system, this, false);
                ++i;
            }
        }

        // Emptying the list afterwards means a later setConstantValue or updateRows does not touch
        // these rows again.
        this.rowCount = 0;
    }

    public final void updateRows(LinearSolver system, LinearRow baseRow) {
        int count = this.rowCount;
        int i = 0;

        for(int end = count; i < end; ++i) {
            LinearRow row = this.rows[i];
            row.substituteRow(system, baseRow, false);
        }

        this.rowCount = 0;
    }

    @Override
    public final String toString() {
        return "" + this.id;
    }
}

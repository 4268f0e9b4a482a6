/*
 * Declares three int getters, a limit, a capacity and a priority, which implementers supply.
 */
package unnamed;

public interface IntLimits {
	int getLimit();
	int getCapacity();
	int getPriority();
}

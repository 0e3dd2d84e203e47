/*
 * Part of the plain stand-in for the operator's billing service (see Purchase): the results it
 * reports back to the game.
 */
package mm.purchasesdk;

public interface BillingListener {
	/**
	 * init has finished.
	 */
	void initFinished();

	/**
	 * An order has finished. The stand-in always passes false.
	 */
	void orderFinished(boolean paid);
}

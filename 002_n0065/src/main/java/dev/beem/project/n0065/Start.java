/*
 * Constructed during registration; its constructor keeps no state and does no work.
 */
package dev.beem.project.n0065;

public class Start {

	public Start(TemporaryBlocks plugin) {
	}
}

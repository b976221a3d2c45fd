package com.dordador.breakingnewsphotomaker;

/**
 * The two edges a corner drag moves: the primary follows the touch, the secondary is derived
 * from it.
 */
class EdgePair {
	Edge primary;
	Edge secondary;

	EdgePair(Edge primary, Edge secondary) {
		this.primary = primary;
		this.secondary = secondary;
	}
}

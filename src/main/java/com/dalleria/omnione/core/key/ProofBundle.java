/*
 * Groups a Proof, its JsonSelectiveDisclosure context and lists of indices and names, all of which
 * stay null until assigned.
 */
package com.dalleria.omnione.core.key;

import com.dalleria.omnione.core.data.did.Proof;

import java.util.List;

final class ProofBundle {
	Proof proof;
	JsonSelectiveDisclosure context;
	List<Integer> indices;
	List<String> names;
}

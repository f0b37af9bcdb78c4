/*
 * Bundles a list of node configurations with one timeout value.
 */
package com.dalleria.omnione.wallet.data.model;

import java.util.List;

public class BCServerInfo {
    public List<NodeConfig> nodes;
    public int timeout;

    public BCServerInfo(List<NodeConfig> nodes, int timeout) {
        this.nodes = nodes;
        this.timeout = timeout;
    }
}

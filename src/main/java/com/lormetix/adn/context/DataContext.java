package com.lormetix.adn.context;

import com.lormetix.adn.template.NodeRef;
import com.lormetix.adn.view.ViewNode;

import org.json.JSONObject;

/** A view tree built from a template (view.ViewFactory.inflate): its environment, parameters and root. */
public class DataContext extends ViewContext {
    public JSONObject env;
    public JSONObject params;
    public ViewNode rootNode;
    public NodeRef nodeRef;

    public void setEnv(JSONObject env) {
        this.env = env;
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }

    public void setRootNode(ViewNode rootNode) {
        this.rootNode = rootNode;
    }

    public ViewNode getRootNode() {
        return rootNode;
    }

    public NodeRef getNodeRef() {
        return nodeRef;
    }
}

package app.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class ScopeTree {
    public java.util.HashMap values;

    public final ScopeTree root;
    public final HashMap variables;
    public ScopeTree parentLink;
    public final ScopeTree parent;
    public ArrayList children;
    public final HashSet visited;
    public Dispatcher key;
    public int depth;
    public AdEventHandler owner;

    public final int countNodes() {
        int total = 0;
        ArrayList<Expression> copy = this.children;
        for (int i = 0, len = copy.size(); i < len; ++i) {
            Expression node = copy.get(i);
            total += node.getCostFor(this);
        }
        if (this.parent != null && this.parent.key == this.key) {
            return this.parent.countNodes() +  total;
        }
        return total;
    }

    public ScopeTree() {
        this.children = new ArrayList<>();
        this.visited = new HashSet<>();
        this.depth = 0;
        this.variables = new HashMap<>();
        this.parent = null;
        this.root = null;
    }

    public final Object lookup(String name) {
        for (ScopeTree scope = this; scope != null; scope = scope.parent) {
            HashMap map = scope.variables;
            if (map.containsKey(InternedStrings.intern(name))) {
                return map.get(InternedStrings.intern(name));
            }
        }
        StringBuilder builder = new StringBuilder();
        BridgeBase.appendDecrypted(builder, "", "", name);
        throw new RuntimeException(BridgeBase.buildWithDecrypted("", "", builder));
    }

    public final void assign(Object value, String name) {
        for (ScopeTree scope = this; scope != null; scope = scope.parent) {
            HashMap map = scope.variables;
            if (map.containsKey(InternedStrings.intern(name))) {
                map.put(InternedStrings.intern(name), value);
                return;
            }
        }
        this.variables.put(InternedStrings.intern(name), value);
    }

    public final void removeChild(Expression node) {
        this.visited.remove(node);
        int index = this.children.lastIndexOf(node);
        if (index < 0) {
            return;
        }
        this.children = new ArrayList<>((this.children).subList(0, index));
    }
    public ScopeTree(HashMap variables, ScopeTree parent, boolean isolated) {
        this(variables, parent, (parent != null) ? parent.key : null, (parent != null) ? parent.parentLink : null, isolated);
    }

    public ScopeTree(HashMap variables, ScopeTree parent, Dispatcher dispatcher, ScopeTree temp, boolean isolated) {
        this.children = new ArrayList<>();
        this.visited = new HashSet<>();
        this.depth = 0;
        if (variables != null) {
            this.variables = new HashMap<>(variables);
        } else {
            this.variables = new HashMap<>();
        }
        this.parent = parent;
        if (isolated || parent == null) {
            this.root = this;
        } else {
            this.root = parent.root;
        }
        this.key = dispatcher;
        this.parentLink = temp;
        this.owner = (this.parentLink != null) ? this.parentLink.owner : ((parent != null) ? parent.owner : null);
    }
}

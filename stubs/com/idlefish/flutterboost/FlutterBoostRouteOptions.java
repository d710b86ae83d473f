/*
 * Plain stand-in for FlutterBoost (com.idlefish.flutterboost.FlutterBoostRouteOptions): a route to open, its
 * page name, arguments and unique id.
 */
package com.idlefish.flutterboost;

import java.util.Map;
import java.util.UUID;

public class FlutterBoostRouteOptions {

    private final String pageName;
    private final Map<String, Object> arguments;
    private final String uniqueId;

    private FlutterBoostRouteOptions(Builder builder) {
        pageName = builder.pageName;
        arguments = builder.arguments;
        uniqueId = UUID.randomUUID().toString();
    }

    public String pageName() {
        return pageName;
    }

    public Map<String, Object> arguments() {
        return arguments;
    }

    public String uniqueId() {
        return uniqueId;
    }

    @Override
    public String toString() {
        return "FlutterBoostRouteOptions{pageName=" + pageName + ", arguments=" + arguments + ", uniqueId="
                + uniqueId + "}";
    }

    public static class Builder {

        private String pageName;
        private Map<String, Object> arguments;

        public Builder pageName(String pageName) {
            this.pageName = pageName;
            return this;
        }

        public Builder arguments(Map<String, Object> arguments) {
            this.arguments = arguments;
            return this;
        }

        public FlutterBoostRouteOptions build() {
            return new FlutterBoostRouteOptions(this);
        }
    }
}

// Stand-in for the BidMachine SDK: only what the decompiled files in `unnamed` call; plain, no network, no ads.
package io.bidmachine.protobuf.rendering;

public final class Rendering {
    private Rendering() {
    }

    public static final class Phase {
        public static final class Event {
            public enum EventName {
            }

            public static final class Task {
                public enum TaskName {
                }
            }
        }

        public static final class ViewComponent {
            public enum ViewComponentType {
            }

            public static final class Layout {
                public static final class Constraint {
                    public static final class Anchor {
                    }
                }
            }
        }
    }
}

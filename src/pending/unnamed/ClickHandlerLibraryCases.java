/*
 * Routes a click by kind: each case casts the stored target to the type that kind expects and
 * hands it the view. Kind 12 instead builds a click event from the target's fields and passes it
 * to the dispatcher of its event host's target, and any kind not listed goes to the default
 * handler.
 */
package unnamed;
// Library-only cases cut out of ClickHandler (InMobi, Zenvovel full-screen, Chartboost): no code in the build
// creates these kinds. Kept out of the build, as they stood in the first commit.

            case 8:
                com.inmobi.media.E8.a((com.inmobi.media.E8) this.target, view);

                break;

            case 11:
                com.zenvovel.ads.fullscreen.activity.c.d((com.zenvovel.ads.fullscreen.activity.c) this.target, view);

                break;
            case 12: {
                marker = com.chartboost.sdk.impl.o5.i;
                com.chartboost.sdk.impl.o5 source = (com.chartboost.sdk.impl.o5) this.target;
                Checks.checkNotNull(source, "this$0");
                ClickEvent event = new ClickEvent(source.c.b, Boolean.FALSE);
                EventHost host = source.e;
                // The getClass() call makes a null host throw NullPointerException here, before
                // its event target is read.
                host.getClass();
                EventTarget eventTarget = host.eventTarget;
                // With no event target the click event is dropped.
                if (eventTarget != null) {
                    eventTarget.dispatcher.dispatch(event);
                }

                break;
            }
            default:
                // Any other type hands the click to the target's own static handler.
                com.inmobi.media.x2.a((com.inmobi.media.x2) this.target, view);

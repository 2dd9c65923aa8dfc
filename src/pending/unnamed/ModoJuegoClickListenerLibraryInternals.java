/*
 * Builds a query over the app's user node, ordered by ultimaConexion, capped at the cutoff held in
 * integer and cut down to its last two entries. It then attaches a RandomOpponentListener that
 * carries the helper, the reference, the game and the callback. The limit is put on a copy of
 * boundedQuery's params, and a new query is built from that copy. The listener's four fields are
 * all assigned before addListener registers it.
 */
package unnamed;
// The Firebase Realtime Database internals that R8 inlined into the random-opponent search of
// ModoJuegoClickListener (Query.endAt and limitToLast with their renamed query-params, repository
// and path types, none of them in the tree). The build runs the same query through the public
// API: orderByChild("ultimaConexion").endAt(cutoff).limitToLast(2). Kept out of the build as
// they stood in the first commit.
// --- first commit lines 95-119 of ModoJuegoClickListener.java (the rest of that file is in the build) ---
                        DbReference reference = DbClient.getInstance().getReference();
                        // Users are ordered by ultimaConexion and end at the cutoff. With the
                        // limit of 2 on the right side, this yields the two latest connections at
                        // or before the cutoff.
                        DbQuery query = reference.child(ChallengeHelper.getAppName()).orderByChild("ultimaConexion");
                        /**
                         * The int cutoff is boxed as a Double inside a number node with an empty
                         * priority, so it is compared as a number against the ultimaConexion
                         * values. A cutoff of 1000 becomes 1000.0.
                         */
                        DbQuery boundedQuery = query.endAt(new DbNumberNode(Double.valueOf(integer), DbPriorityNode.EMPTY));
                        DbQueryParams params = (DbQueryParams) boundedQuery.params;
                        // limitToLast cannot be combined with an existing limit. The params are
                        // copied so boundedQuery stays unchanged.
                        if (params.hasLimit()) {
                            throw new IllegalArgumentException("Can't call limitToLast on query with previously set limit!");
                        }
                        DbQueryParams limitedParams = params.copy();
                        limitedParams.limit = 2;
                        limitedParams.viewSide = DbViewSide.RIGHT;
                        boolean ordered = boundedQuery.ordered;
                        DbRepository repository = (DbRepository) boundedQuery.repository;
                        DbPath path = (DbPath) boundedQuery.path;
                        /**
                         * The new query reuses boundedQuery's repository, path and ordered flag,
                         * so it differs only in the limited params and keeps the endAt bound.
                         */
                        DbQuery lastTwoQuery = new DbQuery(repository, path, limitedParams, ordered);
                        /**
                         * The listener keeps the reference as well as the helper, the game and the
                         * callback holder.
                         */
                        RandomOpponentListener listener = new RandomOpponentListener();
                        listener.helper = challengeHelper;
                        listener.reference = reference;
                        listener.game = juego;
                        listener.callback = delegateHolder;
                        lastTwoQuery.addListener(listener);

// ChallengeHelper with only the first-commit parts cut from it: Firebase's inlined query and messaging internals (now calls to equalTo() and subscribeToTopic()).
// Kept out of the build as they stood in the first commit; the rest of the class is in the build.
// --- first commit lines 83-87 of ChallengeHelper.java (the rest of that file is in the build) ---
        DatabaseQuery query = RealtimeDatabase.getInstance().getReference().child(PasapalabraApplication.instance.getString(2131689597)).orderByChild("preguntas/imagen");
        QueryParameters params = (QueryParameters) query.params;
        // Restricts the ordered query to a single value (start and end at the same node)
        if (params.hasStart()) {
            throw new IllegalArgumentException("Cannot combine equalTo() with startAt() or startAfter()");
// --- first commit lines 92-109 of ChallengeHelper.java (the rest of that file is in the build) ---
        QueryNode value = QueryNode.INSTANCE;
        Pattern keyPattern = KeyValidator.INVALID_KEY_PATTERN;
        if (params.hasStart()) {
            throw new IllegalArgumentException("Can't call startAt(), startAfte(), or equalTo() multiple times");
        }
        Assertions.check(true);
        Assertions.check(!false);
        // Changes go to a copy, so the original query keeps its parameters. The start has no name,
        // and the end is then set to the same value.
        QueryParameters startParams = params.copy();
        startParams.startValue = value;
        startParams.startName = null;
        DatabaseQuery.validateEndpoints(startParams);
        DatabaseQuery.validateEqualTo(startParams);
        Assertions.check(startParams.isValid());
        DatabasePath path = (DatabasePath) query.path;
        DatabaseRepo repo = (DatabaseRepo) query.repo;
        new DatabaseQuery(repo, path, startParams, true).endAt(value).addValueListener(new DelegatingListener(loadImageQuestionsHandler, 18));
// --- first commit lines 132-137 of ChallengeHelper.java (the rest of that file is in the build) ---
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        TopicSubscribeContinuation subscribeTopic = new TopicSubscribeContinuation(topicName, 0);
        messaging.h.onSuccessTask(subscribeTopic);
        FirebaseMessaging fakeMessaging = FirebaseMessaging.getInstance();
        TopicSubscribeContinuation subscribeFake = new TopicSubscribeContinuation("fake", 0);
        fakeMessaging.h.onSuccessTask(subscribeFake);

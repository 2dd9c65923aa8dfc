package unnamed
// One statement of the player's-place parser (parseScore, onResponse in the build) that reads a
// member no class has: RankingLoader is in no file, and its counter is read into an unused local.
// The rest of that method is in the build.
// --- first commit lines 321-321 of TaggedHolder.kt (the rest of that file is in the build) ---
            val c = RankingLoader.counter

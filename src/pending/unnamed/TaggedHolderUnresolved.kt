package unnamed
// Two statements of the player's-place parser (parseScore, onResponse in the build) that call
// members no class has: PuestoRanking has no update() (the comment says it saves the server's
// entry, but nothing in the tree reads a saved entry back), and RankingLoader is in no file (its
// counter is read into an unused local). The rest of that method is in the build.
// --- first commit lines 311-312 of TaggedHolder.kt (the rest of that file is in the build) ---
        // The server entry is saved before the comparison, so it is stored on both paths.
        uf.update()
// --- first commit lines 321-321 of TaggedHolder.kt (the rest of that file is in the build) ---
            val c = RankingLoader.counter

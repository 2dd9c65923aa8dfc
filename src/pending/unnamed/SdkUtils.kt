/*
 * Declares an abstract base whose subclasses decode sized records into metadata and answer
 * horizontal view-drag callbacks, while its companion object holds a set of unrelated helpers. The
 * helpers cover argument and ad-session state checks, bridging ApiCall callbacks into suspending
 * coroutines, mapping a topics response, building the coins dialog, and turning share content into
 * a Bundle. buildShareBundle branches on the runtime type of the content, starts every branch with
 * addCommonParams, then adds keys for that type. Attachment work in several branches runs only
 * while the helper class is absent from CrashGuard.crashingObjects, and any Throwable it raises is
 * passed to CrashGuard.handleThrowable so the bundle is still returned.
 */
package unnamed

import android.adservices.topics.EncryptedTopic
import android.adservices.topics.GetTopicsResponse
import android.app.AlertDialog
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import ar.com.beldedor.pasapalabra.R
import ar.com.beldedor.pasapalabra.actividades.ActividadBasica
import java.nio.ByteBuffer
import java.util.Collections
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONException

/**
 * Subclasses supply decodeFrame and the drag callbacks; decode is the shared entry point that
 * checks the record and then hands it to decodeFrame.
 */
abstract class SdkUtils {

  abstract fun decodeFrame(record: SizedRecord, buffer: ByteBuffer): DecodedMetadata?

  open fun decode(record: SizedRecord): DecodedMetadata? {
    // decodeFrame receives this same buffer, so the checks below describe the buffer that every
    // subclass reads.
    val buffer = record.data

    // The buffer must sit at position 0, be backed by an accessible array and start at offset 0 of
    // that array, and this is checked before any decoding.
    CommonChecks.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)

    // A record for which hasFlag(Integer.MIN_VALUE) is true, the sign bit, yields null and never
    // reaches decodeFrame.
    return if (record.hasFlag(Integer.MIN_VALUE)) {
      null
    } else decodeFrame(record, buffer)

  }

  /**
   * Does nothing by default, so subclasses override it only when they keep state between records.
   */
  open fun reset() {}

  abstract fun onViewCaptured(capturedChild: View)

  abstract fun onViewDragStateChanged(state: Int)

  abstract fun onViewPositionChanged(changedView: View, left: Int)

  abstract fun onViewReleased(releasedChild: View?, xvel: Float)

  abstract fun onEdgeDragStarted(edgeFlags: Int, pointerId: Int)

  abstract fun tryCaptureView(view: View): Boolean

  abstract fun clampViewPositionHorizontal(child: View, left: Int): Int

  abstract fun getViewHorizontalDragRange(child: View): Int

  abstract fun getViewVerticalDragRange(child: View): Int

  companion object {
    /**
     * One SharedInstance is created with the companion and shared by every caller of
     * SdkUtils.instance.
     */
    val instance = SharedInstance()

    /**
     * A named symbol "NULL" with the number 1, shared as a single instance.
     */
    val nullValue = NamedSymbol("NULL", 1)

    // Suspends, then resumes with the exception from a dispatched task
    suspend fun reportErrorSuspending(exception: Throwable): Nothing {
      // The block returns COROUTINE_SUSPENDED, so the caller stays suspended until the dispatched
      // ResumeRunnable runs on the continuation's own context; because the return type is Nothing,
      // the function never returns normally.
      suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Despachadores.instance.dispatch(continuation.context, ResumeRunnable(2, continuation, exception, false))
        // Returning this marker tells the coroutine machinery not to continue inline; any other
        // value would be taken as the result at once.
        COROUTINE_SUSPENDED
      }
    }

    fun throwSubclassNotFound(serialName: String?, baseClass: TypeReference) {
      // baseClass must be a TypeReferenceImpl, because the cast here throws ClassCastException for
      // any other TypeReference.
      val scope = "in the polymorphic scope of '${(baseClass as TypeReferenceImpl).simpleName()}'"
      // A null serialName means no class discriminator was found, so a shorter message is built
      // through StringUtils2.concat; otherwise the message names the missing subclass and how to
      // register it.
      throw SerializationFailure(
        if (serialName == null) StringUtils2.concat(
          '.',
          "Class discriminator was missing and no default serializers were registered ",
          scope
        )
        else "Serializer for subclass '$serialName' is not found ${scope}.\n" +
                "Check if class with serial name '$serialName' exists and serializer is registered in a corresponding SerializersModule.\n" +
                "To be registered automatically, class '$serialName' has to be '@Serializable', and the base class '${baseClass.simpleName()}' has to be sealed and '@Serializable'."
      )
    }

    fun safeToString(continuation: Continuation<*>): String {
      // A DispatchingContinuation supplies its own description; every other continuation gets
      // "toString@hexIdentityHash".
      if (continuation is DispatchingContinuation) {
        return continuation.toString()
      }
      // If the continuation's own toString throws, the catch falls back to the class name, so this
      // method still returns a string; an identity hash of 255 appears as "ff".
      return try {
        val identityHashCode = Integer.toHexString(System.identityHashCode(continuation))
        "$continuation@$identityHashCode"
      } catch (th: Throwable) {
        continuation.javaClass.name + '@' + Integer.toHexString(
          System.identityHashCode(
            continuation
          )
        )
      }
    }

    fun hexAddress(obj: Any?): String {
      // Uses the identity hash, not hashCode, so an overridden hashCode has no effect; a null
      // argument gives "0".
      return Integer.toHexString(System.identityHashCode(obj))
    }

    fun boxedClass(c: Class<*>): Class<*> {
      // Maps each of the nine primitive class objects, void included, to its wrapper class, e.g.
      // int to Integer; any other class, including wrapper classes, comes back unchanged.
      return when (c) {
        java.lang.Integer.TYPE -> Integer::class.java
        java.lang.Byte.TYPE -> java.lang.Byte::class.java
        java.lang.Float.TYPE -> java.lang.Float::class.java
        java.lang.Double.TYPE -> java.lang.Double::class.java
        java.lang.Long.TYPE -> java.lang.Long::class.java
        Character.TYPE -> Character::class.java
        java.lang.Boolean.TYPE -> java.lang.Boolean::class.java
        java.lang.Short.TYPE -> java.lang.Short::class.java
        Void.TYPE -> Void::class.java
        else -> c
      }
    }

    fun checkNotNull(reference: Any?, errorMessage: String) {
      if (reference == null) {
        throw IllegalArgumentException(errorMessage)
      }
    }

    fun checkNotEmpty(string: String?, errorMessage: String) {
      // TextUtils.isEmpty is true for both null and "", so either one throws.
      if (TextUtils.isEmpty(string)) {
        throw IllegalArgumentException(errorMessage)
      }
    }

    fun checkStarted(session: AdSessionState) {
      // The started check comes first, so a session that was never started reports "not started"
      // even when it is also finished.
      if (!session.started) throw IllegalStateException("AdSession is not started")
      else checkNotFinished(session)
    }

    fun checkNotFinished(session: AdSessionState) {
      if (session.finished) throw IllegalStateException("AdSession is finished")
    }

    /**
     * The cancellation handler is registered before the call is enqueued, so cancelling the
     * coroutine at any point after this reaches the ApiCall through CallCanceller.
     */
    suspend fun <T> ApiCall.suspendForFirstResult(): T = suspendCancellableCoroutine { continuation ->
      continuation.invokeOnCancellation(CallCanceller(this, 0))
      enqueue(DelegateHolder(continuation, 22))
    }

    /**
     * Works like suspendForFirstResult, but the call's result is delivered through a
     * ResultCallback rather than a DelegateHolder.
     */
    suspend fun <T> ApiCall.suspendForResult(): T = suspendCancellableCoroutine { continuation ->
      continuation.invokeOnCancellation(CallCanceller(this, 1))
      enqueue(ResultCallback(continuation))
    }

    fun checkRadix(radix: Int) {
      // Accepts radix 2 through 36 inclusive; for example, 1 and 37 both throw, and the message
      // shows the valid span.
      if (2 > radix || radix >= 37) {
        throw IllegalArgumentException(
          "radix " + radix + " was not in valid range " + IntSpan(2, 36, 1)
        )
      }
    }

    fun toTopicsResult(response: GetTopicsResponse): TopicsResult {
      // Both lists keep the response order, one entry per topic; an empty list from the response
      // gives an empty list here.
      val topics = response.topics.map {
        TopicEntry(it.taxonomyVersion, it.modelVersion, it.topicId)
      }

      val encryptedTopics =
        response.encryptedTopics.map { topic: EncryptedTopic ->
          EncryptedTopicEntry(topic.encryptedTopic, topic.keyIdentifier, topic.encapsulatedKey)
        }

      return TopicsResult(topics, encryptedTopics)
    }

    fun createDialog(listener : CoinsDialogListener, basica: ActividadBasica): AlertDialog{
      val view: View = LayoutInflater.from(basica).inflate(R.layout.dialog_coins, null)
      val custom = view.findViewById<View>(R.id.btnCnlDialog)
      val continuee = view.findViewById<View>(R.id.btnPlay)
      // The tag holds the price of continuing, 15 coins, and the coin check below reads it back.
      continuee.setTag(15)
      val buy = view.findViewById<View>(R.id.imvDialogGet)
      // With 20 coins, 20 >= 15 and the button turns red; with 10 coins it turns gray. Only the
      // background changes, and the click listener is attached in both cases.
      if (PreferencesStore.getCoins() >= continuee.getTag() as Int) {
        continuee.setBackgroundResource(R.drawable.bg_button_red)
      } else {
        continuee.setBackgroundResource(R.drawable.bg_button_gray)
      }
      val builder = AlertDialog.Builder(basica)
      builder.setView(view)
      // Back and outside taps cannot dismiss the dialog, so it closes only through the listeners
      // set below.
      builder.setCancelable(false)
      val alert = builder.create()
      // The cancel and play buttons build DialogButtonListener with their arguments in opposite
      // order.
      custom.setOnClickListener(DialogButtonListener(alert, listener))
      continuee.setOnClickListener(DialogButtonListener(listener, alert))
      buy.setOnClickListener(ViewClickDispatcher(basica, 8))
      // The dialog is created but not shown, so the caller must call show().
      return alert
    }

    fun buildShareBundle(uuid: UUID, content : ShareContentBase): Bundle? {

      val shareContent = content
      val callId = uuid

      com.facebook.internal.X.h(shareContent, "shareContent")
      com.facebook.internal.X.h(callId, "callId")

      // Each supported content type has its own branch; content of any other type falls through to
      // the final return of null.
      when (shareContent) {

        // Contenido tipo link
        is LinkShareContent -> {
          // The link is written twice, under MESSENGER_LINK and under TARGET_DISPLAY.
          val params = addCommonParams(shareContent, false)
          with(shareContent) {
            com.facebook.internal.j0.F(params, "TITLE", mediaTitle)
            com.facebook.internal.j0.F(params, "DESCRIPTION", mediaId)
            com.facebook.internal.j0.G(params, "IMAGE", mediaUri)
            com.facebook.internal.j0.F(params, "QUOTE", mediaType)
            com.facebook.internal.j0.G(params, "MESSENGER_LINK", link)
            com.facebook.internal.j0.G(params, "TARGET_DISPLAY", link)
          }
          return params
        }

        is PhotoShareContent -> {
          val photoUrls = ShareContentHelper.getPhotoUrls(shareContent, callId)
          val params = addCommonParams(shareContent, false)
          // The photo URLs are copied into an ArrayList because putStringArrayList accepts only
          // that type.
          params.putStringArrayList("PHOTOS", ArrayList(photoUrls))
          return params
        }

        is VideoShareContent -> {
          var videoUrl: String? = null
          // Attachment work is skipped while ShareContentHelper is listed as crashing, and any
          // Throwable goes to CrashGuard. In either case videoUrl stays null and the bundle is
          // still built.
          if (!CrashGuard.crashingObjects.contains(ShareContentHelper::class.java)) {
            try {
              val video = shareContent.video
              if (video != null) {
                val videoUri = video.localUrl
                val callIdT = callId
                com.facebook.internal.X.h(callIdT, "callId")
                com.facebook.internal.X.h(videoUri, "attachmentUri")
                val videoAttachment =
                  com.facebook.internal.W(null, videoUri, callIdT)
                val mediaAttachments = ArrayList<com.facebook.internal.W>(1)
                mediaAttachments.add(videoAttachment)
                com.facebook.internal.X.a(mediaAttachments)
                videoUrl = videoAttachment.b
              }
            } catch (th: Throwable) {
              CrashGuard.handleThrowable(ShareContentHelper::class.java, th)
            }
          }
          val params = addCommonParams(shareContent, false)
          with(shareContent) {
            com.facebook.internal.j0.F(params, "TITLE", mediaTitle)
            com.facebook.internal.j0.F(params, "DESCRIPTION", mediaId)
            // VIDEO is written even when videoUrl is null, that is, when there was no video, the
            // attachment work was skipped or it failed.
            com.facebook.internal.j0.F(params, "VIDEO", videoUrl)
          }

          return params
        }

        is OpenGraphShareContent -> {
          val openGraph: OpenGraphShareContent = shareContent
          val params: Bundle
          // A JSONException from building the Open Graph JSON or its action is rethrown as
          // com.facebook.o, with the JSON error message appended.
          try {
            val openGraphJson = ShareContentHelper.toOpenGraphJson(uuid, openGraph);
            val actionJson = ShareContentHelper.removeNamespaces(openGraphJson, false);
            params = addCommonParams(shareContent, false);
            // getFieldNameAndNamespace returns a pair whose second part is cast to String for the
            // preview property name.
            com.facebook.internal.j0.F(params, "PREVIEW_PROPERTY_NAME", ShareContentHelper.getFieldNameAndNamespace(openGraph.previewPropertyName).second as String);
            com.facebook.internal.j0.F(params, "ACTION_TYPE", openGraph.action.bundle.getString("og:type"));
            com.facebook.internal.j0.F(params, "ACTION", actionJson.toString());
          } catch (e: JSONException) {
            throw com.facebook.o("Unable to create a JSON Object from the provided ShareOpenGraphContent: " + e.message);
          }
          return params
        }

        is MediaShareContent -> {
          // mediaInfos stays null when the guard skips this work, when media is null or when
          // mapping throws; MEDIA is then put as null.
          var mediaInfos: ArrayList<Bundle>? = null
          if (!CrashGuard.crashingObjects.contains(ShareContentHelper::class.java)) {
            try {
              val mediaList = shareContent.media
              if (mediaList != null) {
                val mediaAttachments = ArrayList<com.facebook.internal.W>()
                val params = com.facebook.internal.j0.B(
                  mediaList,
                  MediaInfoMapper(3, uuid, mediaAttachments, false)
                )
                com.facebook.internal.X.a(mediaAttachments)
                mediaInfos = params
              }
            } catch (th: Throwable) {
              CrashGuard.handleThrowable(ShareContentHelper::class.java, th)
            }
          }
          val params = addCommonParams(shareContent, false)
          params.putParcelableArrayList("MEDIA", mediaInfos?.let { ArrayList(it) })
          return params
        }

        is CameraEffectShareContent -> {
          var arTextures: Bundle? = null
          if (!CrashGuard.crashingObjects.contains(ShareContentHelper::class.java)) {
            try {
              val arArgs = shareContent.effectTextures
              if (arArgs != null) {
                val arTexturesMap = arArgs.bundle
                val arTexturesBundle = Bundle()
                val mediaAttachments = ArrayList<com.facebook.internal.W>()
                // Each texture key keeps its name. A Uri value is passed as textureUri, a Bitmap
                // value as the bitmap, and a value of any other type leaves both null.
                for (textureKey in arTexturesMap.keySet()) {
                  var textureUri: Uri? = null
                  val value = arTexturesMap.get(textureKey)
                  if (value is Uri) {
                    textureUri = value
                  }
                  val mediaAttachment =
                    ShareContentHelper.createAttachment(arTexturesMap.get(textureKey) as? Bitmap, textureUri, callId)
                  mediaAttachments.add(mediaAttachment)
                  arTexturesBundle.putString(textureKey, mediaAttachment.b)
                }
                com.facebook.internal.X.a(mediaAttachments)
                arTextures = arTexturesBundle
              }
            } catch (th: Throwable) {
              CrashGuard.handleThrowable(ShareContentHelper::class.java, th)
            }
          }
          val params = addCommonParams(shareContent, false)
          with(shareContent) {
            com.facebook.internal.j0.F(params, "effect_id", effectId)
            // effect_textures is added only when the texture bundle was built without failure.
            if (arTextures != null) {
              params.putBundle("effect_textures", arTextures)
            }
            try {
              // effect_arguments is added only when the conversion returns non-null, and a
              // JSONException from it is rethrown as com.facebook.o.
              val effectArgs = EffectArgumentsJson.toJson(effectArguments)
              if (effectArgs != null) {
                com.facebook.internal.j0.F(params, "effect_arguments", effectArgs.toString())
              }
            } catch (e: JSONException) {
              throw com.facebook.o(
                "Unable to create a JSON Object from the provided CameraEffectArguments: " +
                        e.message
              )
            }
          }

          return params
        }

        is GenericTemplateShareContent -> {
          // The common parameters are in place before the template work, so if CrashGuard takes a
          // failure the bundle still carries LINK, PAGE and the other common keys.
          val params = addCommonParams(shareContent, false)
          try {
            if (!CrashGuard.crashingObjects.contains(MessengerShareHelper::class.java)) {
              try {
                MessengerShareHelper.addElementParams(params, shareContent.element)
                com.facebook.internal.j0.E(
                  params,
                  "MESSENGER_PLATFORM_CONTENT",
                  MessengerShareHelper.toGenericTemplateJson(shareContent)
                )
              } catch (th: Throwable) {
                CrashGuard.handleThrowable(MessengerShareHelper::class.java, th)
              }
            }
          } catch (e: JSONException) {
            throw com.facebook.o(
              "Unable to create a JSON Object from the provided ShareMessengerGenericTemplateContent: " +
                      e.message
            )
          }
          return params
        }

        is MusicTemplateShareContent -> {
          val params = addCommonParams(shareContent, false)
          try {
            // Unlike the other template branches, this one has no CrashGuard check, so a
            // JSONException always escapes as com.facebook.o.
            MessengerShareHelper.addMusicTemplateParams(params, shareContent)
          } catch (e: JSONException) {
            throw com.facebook.o(
              "Unable to create a JSON Object from the provided ShareMessengerOpenGraphMusicTemplateContent: " +
                      e.message
            )
          }
          return params
        }

        is MediaTemplateShareContent -> {
          val params = addCommonParams(shareContent, false)
          try {
            if (!CrashGuard.crashingObjects.contains(MessengerShareHelper::class.java)) {
              try {
                // The media template keys and the MESSENGER_PLATFORM_CONTENT JSON are added only
                // while MessengerShareHelper is not listed as crashing.
                MessengerShareHelper.addMediaTemplateParams(params, shareContent)
                com.facebook.internal.j0.E(
                  params,
                  "MESSENGER_PLATFORM_CONTENT",
                  MessengerShareHelper.toMediaTemplateJson(shareContent)
                )
              } catch (th: Throwable) {
                CrashGuard.handleThrowable(MessengerShareHelper::class.java, th)
              }
            }
          } catch (e: JSONException) {
            throw com.facebook.o(
              "Unable to create a JSON Object from the provided ShareMessengerMediaTemplateContent: " +
                      e.message
            )
          }
          return params
        }

        is StoryShareContent -> {
          var stickerUrl: Bundle? = null
          if (!CrashGuard.crashingObjects.contains(ShareContentHelper::class.java)) {
            // The backgroundAsset is mapped through StoryMediaMapper, and only the first resulting
            // bundle is kept, later under "bg_asset".
            val stickerImage = shareContent.backgroundAsset
            stickerUrl = if (stickerImage != null) {
              try {
                val list = ArrayList<MediaItem>()
                list.add(stickerImage)
                val mediaAttachments = ArrayList<com.facebook.internal.W>()
                val bundleList = com.facebook.internal.j0.B(
                  list,
                  StoryMediaMapper(3, callId, mediaAttachments, false)
                )
                com.facebook.internal.X.a(mediaAttachments)
                val stickerUrls = bundleList
                (stickerUrls[0] as Bundle)
              } catch (th: Throwable) {
                CrashGuard.handleThrowable(ShareContentHelper::class.java, th)
                null
              }
            } else {
              null
            }
          }

          var backgroundAssetUrl: Bundle? = null
          if (!CrashGuard.crashingObjects.contains(ShareContentHelper::class.java)) {
            // The stickerAsset goes through getAttachment, and its first media-info bundle is put
            // later under "interactive_asset_uri".
            val backgroundAsset = shareContent.stickerAsset
            backgroundAssetUrl = if (backgroundAsset != null) {
              try {
                val list = ArrayList<PhotoItem>()
                list.add(backgroundAsset)
                var mediaAttachments: ArrayList<com.facebook.internal.W>? =
                  ArrayList<com.facebook.internal.W>()
                for (mediaAsset in list) {
                  val mediaAttachment =
                    ShareContentHelper.getAttachment(callId, mediaAsset)
                  if (null != mediaAttachment) {
                    mediaAttachments!!.add(mediaAttachment)
                  }
                }
                // An empty attachment list is replaced by null, so the bundle-building step below
                // is skipped and the result becomes null.
                if (mediaAttachments!!.size == 0) {
                  mediaAttachments = null
                }
                val bundleListTemp: ArrayList<Bundle>? = if (mediaAttachments != null) {
                  val bundleList = ArrayList<Bundle>()
                  for (mediaAttachment in mediaAttachments) {
                    val mediaInfo = Bundle()
                    mediaInfo.putString("uri", mediaAttachment.b)
                    val extension: String? = ShareContentHelper.getUriExtension(mediaAttachment.e)
                    if (extension != null) {
                      com.facebook.internal.j0.F(mediaInfo, "extension", extension)
                    }
                    bundleList.add(mediaInfo)
                  }
                  if (bundleList.size == 0) {
                    null
                  } else {
                    bundleList
                  }
                } else {
                  null
                }
                com.facebook.internal.X.a(mediaAttachments)
                val bgAssets = bundleListTemp
                (bgAssets!![0] as? Bundle)

              } catch (th: Throwable) {
                CrashGuard.handleThrowable(ShareContentHelper::class.java, th)
                null
              }
            } else {
              null
            }
          }

          val params = addCommonParams(shareContent, false)
          val bgAssets = params
          if (stickerUrl != null) {
            bgAssets.putParcelable("bg_asset", stickerUrl)
          }
          if (backgroundAssetUrl != null) {
            bgAssets.putParcelable("interactive_asset_uri", backgroundAssetUrl)
          }
          // Any background colors are copied through an unmodifiable view into a fresh ArrayList,
          // and top_background_color_list is written only when the j0.y check on them fails.
          val topColors: List<String>? =
            if (shareContent.backgroundColors != null) {
              Collections.unmodifiableList<String>(shareContent.backgroundColors)
            } else {
              null
            }

          if (!com.facebook.internal.j0.y(topColors)) {
            bgAssets.putStringArrayList(
              "top_background_color_list",
              ArrayList<String>(topColors!!)
            )
          }
          com.facebook.internal.j0.F(bgAssets, "content_url", shareContent.contentUrl)
          return bgAssets
        }

      }

      return null

    }

    /**
     * n sets DATA_FAILURES_FATAL, and every call in this file passes false.
     */
    fun addCommonParams(content: ShareContentBase, n : Boolean): Bundle {
      val result = Bundle()
      result.putBoolean("DATA_FAILURES_FATAL", n)

      with(content) {
        com.facebook.internal.j0.G(result, "LINK", link)
        com.facebook.internal.j0.F(result, "PLACE", place)
        com.facebook.internal.j0.F(result, "PAGE", pageId)
        com.facebook.internal.j0.F(result, "REF", ref)

        if (!com.facebook.internal.j0.y(friends)) {
          result.putStringArrayList("FRIENDS", ArrayList(friends))
        }

        // HASHTAG is written only when a hashtag object exists, and then its value is stored.
        if (hashtag != null) {
          com.facebook.internal.j0.F(result, "HASHTAG", hashtag.value)
        }
      }

      return result
    }

    fun checkImpressionAllowed(session: AdSessionState) {
      // Throws unless the session configuration's impressionOwner is AdOwner.NATIVE.
      if (AdOwner.NATIVE != session.configuration.impressionOwner
      ) throw IllegalStateException("Impression event is not expected from the Native AdSession")
    }



    /**
     * Identical characters match at once; without ignoreCase any difference means no match.
     */
    fun charsEqualIgnoreCase(c1: Char, c2: Char, ignoreCase: Boolean): Boolean {
      if (c1 == c2) {
        return true
      }
      if (!ignoreCase) {
        return false
      }
      // The uppercase forms are compared first, then the lowercase of those uppercase forms, which
      // also catches characters whose uppercase forms differ but lowercase agree; for example 'a'
      // and 'A' both become 'A' and match.
      val lowerCaseChar1: Char = Character.toUpperCase(c1)
      val lowerCaseChar2: Char = Character.toUpperCase(c2)
      return lowerCaseChar1 == lowerCaseChar2 || Character.toLowerCase(lowerCaseChar1) == Character.toLowerCase(
        lowerCaseChar2
      )
    }

    fun isWhitespaceOrSpace(ch: Char): Boolean {
      // The two checks together also count Unicode space characters that Character.isWhitespace
      // rejects, such as the no-break space U+00A0.
      return Character.isWhitespace(ch) || Character.isSpaceChar(ch)
    }

  }
}

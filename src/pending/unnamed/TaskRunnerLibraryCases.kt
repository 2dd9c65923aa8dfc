// Library-only cases cut out of TaskRunner (kotlinx.serialization, zenvovel): no code in the build creates these kinds.
// Kept out of the build as they stood in the first commit; the rest of the class is in the build.
// --- first commit lines 15-18 of TaskRunner.kt (the rest of that file is in the build) ---

import com.ironsource.sdk.mediation.R
import com.zenvovel.ads.html.HtmlWebView
import com.zenvovel.ads.logging.Logger
// --- first commit lines 32-40 of TaskRunner.kt (the rest of that file is in the build) ---
            0 -> {
                // first must be the enum source and second the serial name as a String. Any other
                // types throw ClassCastException.
                val source = first as EnumSource<*>
                val values = source.values
                // The descriptor is sized by the number of enum values before any element is
                // added.
                val rc: GeneratedDescriptor = EnumClassDescriptor(second as String, values.size)
                // Elements are added in the order of source.values, so their indices follow that
                // order.
                values.forEach { rc.addElement(it.name, false) }
                // The block's last expression, rc, is the value of this branch.
                rc
            }
// --- first commit lines 49-52 of TaskRunner.kt (the rest of that file is in the build) ---
                builder.contentTitle = NotificationBuilder.limitLength(tit)
                builder.contentText = NotificationBuilder.limitLength(desc)
                builder.category = "Desafio"
                /**
                 * FLAG_AUTO_CANCEL removes the notification when the user taps it.
                 */
                builder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
// --- first commit lines 77-102 of TaskRunner.kt (the rest of that file is in the build) ---
            2 -> HtmlWebView.d(first as Context, second as HtmlWebView)
            3 -> {
                val res: MutableMap<String, Int> = LinkedHashMap()
                val json = second as JsonFormat
                val configuration = json.configuration
                val descriptor = first as DescriptorSource
                // resolveStrategy is called only for its effect. Its return value is not kept.
                JsonNaming.resolveStrategy(json, descriptor)
                // Elements are visited in index order, so the first element to claim a name keeps
                // it and any later claimant throws.
                for (i in 0 until descriptor.elementsCount) {
                    val annotations =
                        descriptor.getElementAnnotations(i).filterIsInstance<SerialNames>()
                    // Elements with zero or several SerialNames annotations yield null and are
                    // skipped.
                    val serialNames: SerialNames? = annotations.singleOrNull()
                    if (serialNames != null) {
                        for (name in serialNames.names) {
                            val elementName: String =
                                if (descriptor.kind == DescriptorKind.ENUM) "enum value" else "property"
                            // Names must be unique across all elements; the message names both
                            // clashing elements.
                            if (name in res)
                                throw DuplicateNameException(
                                    "The suggested name '$name' for $elementName " +
                                            "${descriptor.getElementName(i)} is already one of the names for $elementName " +
                                            "${descriptor.getElementName(res.getValue(name))} in $descriptor"
                                )
                            // res maps each alternative name to its element index. For example,
                            // names a and b on element 2 give {a=2, b=2}.
                            res[name] = i
// --- first commit lines 106-112 of TaskRunner.kt (the rest of that file is in the build) ---
                // With no names, the shared emptyMap() is returned instead of the LinkedHashMap.
                if (res.isEmpty()) emptyMap<String, Int>() else res
            }
            else -> Logger.j(first as () -> Any?, second as Logger)
        }
    }
}

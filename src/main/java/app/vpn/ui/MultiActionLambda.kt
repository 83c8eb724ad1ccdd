/*
 * Runs one of several actions on the bound receiver, chosen by actionId, after casting the
 * receiver to the type that action needs. Ids 0 and 1 drive MainActivity, ids 3 to 7 make small
 * focus, dispatch and content-capture calls, and every id above 7 falls to the last branch. Id 2
 * drains the focus invalidation sets of a FocusInvalidator in three ordered passes: properties
 * nodes fill the focus-target set, event nodes get a status or are deferred, then targets are
 * refreshed and their listeners notified. Ids 6 and above 7 return a value, every other id returns
 * Unit.
 */
package app.vpn.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.compose.ui.focus.b_2
import capture.ContentCaptureApi29
import capture.ContentCaptureApi30
import capture.ContentCaptureSessionWrapper
import dispatch.EventDispatcher
import errors.throwIllegalState
import focus.FocusEventListener
import focus.FocusInvalidator
import focus.FocusPropertiesNode
import focus.FocusStatus
import focus.FocusTarget
import focus.combinedFocusStatus
import focus.refreshFocusEventListeners
import kotlin.jvm.internal.FunctionReferenceImpl
import modifier.ModifierNode
import node.DelegatingModifierNode
import node.addChildNodes
import node.popNextNode
import platform.HostView
import pro.mirenor.app.MireNorApp
import pro.mirenor.app.ui.MainActivity
import pro.mirenor.app.vpn.TunnelService
import vectors.NodeVector

/**
 * Function reference shared by several bound callables; [actionId] selects the one that runs.
 */
class MultiActionLambda(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
    @JvmField val actionId: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    /**
     * Invokes the lambda action.
     */
    public override fun invoke(): Any? {
        // Each branch casts focusFree to its own type, so pairing an actionId with a receiver of
        // another type throws ClassCastException at that cast.
        val focusFree = receiver
        when (actionId) {
            0 -> {
                val activity = focusFree as MainActivity
                val ctx = activity
                // The disconnect request goes as a service start whose only distinguishing content
                // is the action string; no extras are attached.
                ctx.startService(Intent(ctx, TunnelService::class.java).apply { action = TunnelService.ACTION_DISCONNECT })
            }
            1 -> {
                val activity = focusFree as MainActivity
                // Only the first URL from updateUrls is used; if the call returns an empty
                // collection, first() throws before any activity starts.
                val url = (activity.application as MireNorApp).endpoints.updateUrls().first()
                // Uri.parse does no validation, and startActivity throws ActivityNotFoundException
                // when no installed app handles the VIEW intent for that URL.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            2 -> {
                val handler = focusFree as FocusInvalidator
                // remainingDepth holds handler.focusPropertiesNodes, the first of the three sets
                // drained in order; owner, read below, collects the focus targets that the later
                // two passes consume.
                val remainingDepth = handler.focusPropertiesNodes
                val propertiesElements = remainingDepth.elements
                val propertiesMetadata = remainingDepth.metadata
                // The last group index is the metadata length minus 2, so 3 metadata words give
                // groups 0 and 1, and a single word gives -1, which skips the scan.
                val propertiesLastGroup = propertiesMetadata.size - 2
                val owner = handler.focusTargetNodes

                // Collect the focus targets reachable from every invalidated focus-properties node.
                // Each metadata word describes a group of 8 slots; a byte below 0x80 marks an occupied slot.
                // 0x400 is the kind bit of focus-target nodes.
                if (propertiesLastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = propertiesMetadata[group]
                        // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080: the group has at least one occupied slot
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Full groups scan 8 slots and the last group scans 7: for group 0 of
                            // last group 1, (0 - 1).inv() is 0 so 8 - 0 = 8; for group 1, (1 -
                            // 1).inv() is -1, whose ushr 31 is 1, giving 7.
                            val slotCount = 8 - ((group - propertiesLastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // Only the low byte is tested; the shift at the end of the slot
                                // loop moves the next slot's byte into place.
                                if ((slots and 0xffL) < 128L) {
                                    // Slot indices are group times 8 plus slot, so group 2, slot 5
                                    // reads element 21.
                                    val propertiesNode = (propertiesElements[(group shl 3) + slot] as FocusPropertiesNode) as ModifierNode
                                    val self = propertiesNode.node
                                    // Detached properties nodes contribute no targets and are
                                    // simply dropped when the set is cleared.
                                    if (self.isAttached) {
                                        // The node itself and its focus-target delegates
                                        var current: ModifierNode? = self
                                        var stack: NodeVector<ModifierNode>? = null
                                        while (current != null) {
                                            // A node that is itself a FocusTarget is recorded and
                                            // its delegates are not inspected further.
                                            if (current is FocusTarget) {
                                                owner.add(current)
                                            } else if ((current.kindSet and 0x400) != 0 && current is DelegatingModifierNode) {
                                                var delegate = current.delegate
                                                var count = 0
                                                while (delegate != null) {
                                                    if ((delegate.kindSet and 0x400) != 0) {
                                                        count++
                                                        if (count == 1) {
                                                            // The first matching delegate becomes the next node
                                                            // to visit directly, without allocating the stack.
                                                            current = delegate
                                                        } else {
                                                            // From the second match on, the stack is created
                                                            // lazily, the first match held in current is moved
                                                            // onto it, and every further match is pushed, so
                                                            // none is lost.
                                                            if (stack == null) {
                                                                stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                            }
                                                            if (current != null) {
                                                                stack.add(current)
                                                                current = null
                                                            }
                                                            stack.add(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.child
                                                }
                                                // With exactly one matching delegate the loop
                                                // restarts on it; with none or several, the next
                                                // node comes from the stack.
                                                if (count == 1) {
                                                    continue
                                                }
                                            }
                                            // The walk ends when popNextNode yields null, so a
                                            // node with no matching delegates and an empty or
                                            // absent stack finishes the search for this node.
                                            current = popNextNode(stack)
                                        }

                                        // The nearest focus targets below the node
                                        val root = propertiesNode.node
                                        if (!root.isAttached) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        // This vector serves as a last-in first-out work list, so
                                        // subtrees are explored depth first.
                                        val branches = NodeVector(arrayOfNulls<ModifierNode>(16))
                                        val firstChild = root.child
                                        // When the node has no child link, addChildNodes seeds the
                                        // work list from root instead of using the child chain.
                                        if (firstChild == null) {
                                            addChildNodes(branches, root)
                                        } else {
                                            branches.add(firstChild)
                                        }
                                        while (branches.isNotEmpty()) {
                                            val head = branches.removeAt(branches.size - 1)
                                            // If no node in head's chain has the focus-target kind
                                            // in its aggregate, nothing in that chain is visited
                                            // and the search moves one level deeper through
                                            // addChildNodes.
                                            if ((head.aggregateChildKindSet and 0x400) == 0) {
                                                addChildNodes(branches, head)
                                                continue
                                            }
                                            var branch: ModifierNode? = head
                                            // The chain is followed only up to the first node
                                            // carrying the kind bit; the break after processing it
                                            // means only the nearest target-bearing node of each
                                            // branch is used and nothing beneath it is searched.
                                            while (branch != null) {
                                                if ((branch.kindSet and 0x400) != 0) {
                                                    // The same self-and-delegates walk as above runs on
                                                    // the nearest node, with its own lazily created
                                                    // pending stack.
                                                    var visited: ModifierNode? = branch
                                                    var pending: NodeVector<ModifierNode>? = null
                                                    while (visited != null) {
                                                        if (visited is FocusTarget) {
                                                            owner.add(visited)
                                                        } else if ((visited.kindSet and 0x400) != 0 && visited is DelegatingModifierNode) {
                                                            var delegate = visited.delegate
                                                            var count = 0
                                                            while (delegate != null) {
                                                                if ((delegate.kindSet and 0x400) != 0) {
                                                                    count++
                                                                    if (count == 1) {
                                                                        visited = delegate
                                                                    } else {
                                                                        if (pending == null) {
                                                                            pending = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                                        }
                                                                        if (visited != null) {
                                                                            pending.add(visited)
                                                                            visited = null
                                                                        }
                                                                        pending.add(delegate)
                                                                    }
                                                                }
                                                                delegate = delegate.child
                                                            }
                                                            if (count == 1) {
                                                                continue
                                                            }
                                                        }
                                                        visited = popNextNode(pending)
                                                    }
                                                    break
                                                }
                                                branch = branch.child
                                            }
                                        }
                                    }
                                }
                                // Shifting right by one byte exposes the next slot's metadata byte
                                // for the low-byte test.
                                slots = slots shr 8
                            }
                            // A partial slot count means the last group was just scanned, so the
                            // group loop ends here.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == propertiesLastGroup) {
                            break
                        }
                        group++
                    }
                }
                // The properties set is emptied only after every entry has been scanned; anything
                // added to it later is caught by the check at the end of this branch.
                remainingDepth.clear()

                val currentDepth = handler.focusEventNodes
                val eventElements = currentDepth.elements
                val eventMetadata = currentDepth.metadata
                val eventLastGroup = eventMetadata.size - 2
                // nextHandler holds handler.invalidatedFocusTargets: targets whose event listeners
                // must be told about their status in the third pass even if that status does not
                // change.
                val nextHandler = handler.invalidatedFocusTargets

                // Recompute the focus state delivered to every invalidated focus-event node
                if (eventLastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = eventMetadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((group - eventLastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 128L) {
                                    val eventListener = eventElements[(group shl 3) + slot] as FocusEventListener
                                    val eventNode = eventListener as ModifierNode
                                    val self = eventNode.node
                                    if (!self.isAttached) {
                                        // A detached listener is told Inactive straight away,
                                        // without any target search.
                                        eventListener.onFocusEvent(FocusStatus.Inactive)
                                    } else {
                                        var hasMultipleTargets = false
                                        var focusTarget: FocusTarget? = null
                                        // requiresUpdate stays true unless some found target is
                                        // also queued in owner, in which case the listener is left
                                        // for the third pass.
                                        var requiresUpdate = true

                                        // The node itself and its focus-target delegates
                                        var current: ModifierNode? = self
                                        var stack: NodeVector<ModifierNode>? = null
                                        while (current != null) {
                                            if (current is FocusTarget) {
                                                val target = current
                                                // Seeing a second target, whether itself, a delegate
                                                // or a child, marks the listener as covering several
                                                // targets.
                                                if (focusTarget != null) {
                                                    hasMultipleTargets = true
                                                }
                                                // A target that is also being refreshed in the third
                                                // pass is flagged in nextHandler, and this
                                                // listener's direct update is skipped, since its
                                                // status is not final yet.
                                                if (owner.contains(target)) {
                                                    nextHandler.add(target)
                                                    requiresUpdate = false
                                                }
                                                // focusTarget keeps the last target found, which
                                                // only matters when exactly one target was seen.
                                                focusTarget = target
                                            } else if ((current.kindSet and 0x400) != 0 && current is DelegatingModifierNode) {
                                                var delegate = current.delegate
                                                var count = 0
                                                while (delegate != null) {
                                                    if ((delegate.kindSet and 0x400) != 0) {
                                                        count++
                                                        if (count == 1) {
                                                            current = delegate
                                                        } else {
                                                            if (stack == null) {
                                                                stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                            }
                                                            if (current != null) {
                                                                stack.add(current)
                                                                current = null
                                                            }
                                                            stack.add(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.child
                                                }
                                                if (count == 1) {
                                                    continue
                                                }
                                            }
                                            current = popNextNode(stack)
                                        }

                                        // The nearest focus targets below the node
                                        val root = eventNode.node
                                        if (!root.isAttached) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        val branches = NodeVector(arrayOfNulls<ModifierNode>(16))
                                        val firstChild = root.child
                                        if (firstChild == null) {
                                            addChildNodes(branches, root)
                                        } else {
                                            branches.add(firstChild)
                                        }
                                        while (branches.isNotEmpty()) {
                                            val head = branches.removeAt(branches.size - 1)
                                            // Same descent as in the first pass, written as
                                            // if/else rather than continue; the effect on the work
                                            // list is identical.
                                            if ((head.aggregateChildKindSet and 0x400) == 0) {
                                                addChildNodes(branches, head)
                                            } else {
                                                var branch: ModifierNode? = head
                                                while (branch != null) {
                                                    if ((branch.kindSet and 0x400) != 0) {
                                                        var visited: ModifierNode? = branch
                                                        var pending: NodeVector<ModifierNode>? = null
                                                        while (visited != null) {
                                                            if (visited is FocusTarget) {
                                                                val target = visited
                                                                if (focusTarget != null) {
                                                                    hasMultipleTargets = true
                                                                }
                                                                if (owner.contains(target)) {
                                                                    nextHandler.add(target)
                                                                    requiresUpdate = false
                                                                }
                                                                focusTarget = target
                                                            } else if ((visited.kindSet and 0x400) != 0 && visited is DelegatingModifierNode) {
                                                                var delegate = visited.delegate
                                                                var count = 0
                                                                while (delegate != null) {
                                                                    if ((delegate.kindSet and 0x400) != 0) {
                                                                        count++
                                                                        if (count == 1) {
                                                                            visited = delegate
                                                                        } else {
                                                                            if (pending == null) {
                                                                                pending = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                                            }
                                                                            if (visited != null) {
                                                                                pending.add(visited)
                                                                                visited = null
                                                                            }
                                                                            pending.add(delegate)
                                                                        }
                                                                    }
                                                                    delegate = delegate.child
                                                                }
                                                                if (count == 1) {
                                                                    continue
                                                                }
                                                            }
                                                            visited = popNextNode(pending)
                                                        }
                                                        break
                                                    }
                                                    branch = branch.child
                                                }
                                            }
                                        }

                                        // With several targets the status comes from
                                        // combinedFocusStatus, with exactly one it is that
                                        // target's currentStatus, and with none it is Inactive;
                                        // for example one unqueued target with status Active gives
                                        // Active.
                                        if (requiresUpdate) {
                                            eventListener.onFocusEvent(
                                                if (hasMultipleTargets) combinedFocusStatus(eventListener)
                                                else if (focusTarget != null) focusTarget.currentStatus()
                                                else FocusStatus.Inactive
                                            )
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == eventLastGroup) {
                            break
                        }
                        group++
                    }
                }
                // The event set is cleared once every listener has been handled or deferred.
                currentDepth.clear()

                // Refresh the focus targets and notify their event nodes when anything changed
                val targetElements = owner.elements
                val targetMetadata = owner.metadata
                val targetLastGroup = targetMetadata.size - 2
                if (targetLastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = targetMetadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((group - targetLastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 128L) {
                                    val target = targetElements[(group shl 3) + slot] as FocusTarget
                                    // Detached targets are skipped: they are not refreshed, and
                                    // their listeners are not notified in this pass.
                                    if (target.isAttached) {
                                        // The status read before refreshFocus is compared after
                                        // it, so an unchanged status with no entry in nextHandler
                                        // causes no notification.
                                        val previousStatus = target.currentStatus()
                                        target.refreshFocus()
                                        if (previousStatus != target.currentStatus() || nextHandler.contains(target)) {
                                            // This is where listeners deferred in the second pass
                                            // receive their update, because their target was put
                                            // into nextHandler there.
                                            refreshFocusEventListeners(target)
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == targetLastGroup) {
                            break
                        }
                        group++
                    }
                }
                // Both target sets are cleared before onInvalidated runs, so the callback starts
                // from empty sets.
                owner.clear()
                nextHandler.clear()

                // onInvalidated runs last, after all three passes have finished and the sets have
                // been emptied.
                handler.onInvalidated.invoke()

                // Any set that gained entries after it was cleared, for example from listener
                // callbacks or onInvalidated, is reported through throwIllegalState with a message
                // naming that set.
                if (!remainingDepth.isEmpty()) {
                    throwIllegalState("Unprocessed FocusProperties nodes")
                }
                if (!currentDepth.isEmpty()) {
                    throwIllegalState("Unprocessed FocusEvent nodes")
                }
                if (!owner.isEmpty()) {
                    throwIllegalState("Unprocessed FocusTarget nodes")
                }
            }
            3 -> {
                val state = focusFree as b_2
                // Only an Inactive status from f leads to c being invoked; any other status leaves
                // this branch without effect.
                if (state.f.currentStatus() == FocusStatus.Inactive) {
                    state.c.invoke()
                }
            }
            // Ids 4 and 5 make the same dispatch call and differ only in the id that selected
            // them.
            4 -> (focusFree as EventDispatcher).dispatch()
            5 -> (focusFree as EventDispatcher).dispatch()
            6 -> {
                val node = focusFree as View
                val sdk = Build.VERSION.SDK_INT
                // API levels are checked separately, so on API 30 and above both the flag call and
                // the session lookup run, while on API 29 only the lookup does.
                if (sdk >= 30) {
                    ContentCaptureApi30.setImportantForContentCapture(node, 1)
                }
                if (sdk >= 29) {
                    val session: ContentCaptureSession? = ContentCaptureApi29.getContentCaptureSession(node)
                    if (session != null) {
                        // This early return delivers the wrapper instead of Unit.
                        return ContentCaptureSessionWrapper(session, node)
                    }
                }
                // Null is returned below API 29, or when the view has no content capture session.
                return null
            }
            7 -> {
                val focusTargetNode = focusFree as HostView
                // Focus is cleared only when the view itself is focused or holds focus in a
                // descendant; otherwise clearFocus is not called.
                if (focusTargetNode.isFocused || focusTargetNode.hasFocus()) {
                    focusTargetNode.clearFocus()
                }
            }
            else -> {
                val focusTargetNode = focusFree as HostView
                // Every actionId above 7 lands here and returns fetchFocusRect's result instead of
                // Unit.
                return focusTargetNode.fetchFocusRect()
            }
        }
        // Ids 0 to 5 and 7 fall through to this Unit result.
        return Unit
    }
}

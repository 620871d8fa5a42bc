/*
 * Drives a tree of state transitions. Each node tracks a current state in the shared holder, a
 * target state, the segment between the two, its animations and its child transitions. animateTo
 * or snapTo sets a new target, and updateTo moves every unfinished animation to a play time and
 * recurses into children that have not reached their target. Once everything has settled, finish
 * commits the target as the current state and resets timing down the tree. Content is the
 * composable entry point: while not running, it snaps to its argument and may launch an effect.
 */
package unnamed;

import java.util.Objects;

public final class Transition
{

    public Transition(TransitionStateHolder state, Transition parent, String label)
    {
        this.state = state;
        this.parent = parent;
        this.label = label;
        // Starts at rest: the target equals the current state, the segment runs from current to
        // current, and nothing is running or finished.
        targetState = StateFactory.create(getCurrentState());
        seekState = StateFactory.create(null);
        segment = StateFactory.create(new StateSegment(getCurrentState(), getCurrentState()));
        playTime = new LongValue(0L);
        // Long.MIN_VALUE means no start has been recorded; updateTo sets a start on its first
        // call, and finish and animateTo clear it again.
        startTime = new LongValue(0x8000000000000000L); // unset
        finished = StateFactory.create(Boolean.valueOf(false));
        animations = new StateList();
        children = new StateList();
        running = StateFactory.create(Boolean.valueOf(false));
        DerivedValues.of(new TransitionCallback(this, (byte) 1));
    }

    public final void Content(Object targetState, UiComposer composer, int changed)
    {
        composer.startRestartGroup(-1493585151);
        int dirty;
        // Bits 1–2 of changed describe targetState. When both are 0 the composer is asked, using
        // changedInstance if bit 8 is set and changed otherwise, and the answer gives 4 for
        // changed or 2 for unchanged.
        if ((changed & 6) == 0)
            dirty = (((changed & 8) == 0 ? composer.changed(targetState) : composer.changedInstance(targetState)) ? 4 : 2) | changed;
        else
            dirty = changed;
        // Bits 4–5 do the same for this, giving 32 for changed or 16 for unchanged.
        if ((changed & 0x30) == 0)
            dirty |= composer.changed(this) ? 32 : 16;
        // (dirty & 0x13) == 18 means both parameters are known to be unchanged and bit 0 is clear,
        // which lets the composer skip the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18))
        {
            if (!isRunning())
            {
                composer.startReplaceGroup(466062241);
                snapTo(targetState);
                // True only when this was marked changed; it forces the remembered derived value
                // and task to be rebuilt for the new instance.
                boolean thisChanged = (dirty & 0x70) == 32;
                Object result = composer.rememberedValue();
                EmptyMarker constants = ComposeConstants.EMPTY;
                // EMPTY marks a slot where nothing has been remembered yet, as on the first
                // composition.
                if (thisChanged || result == constants)
                {
                    result = DerivedValues.of(new TransitionCallback(this, (byte) 0));
                    composer.updateRememberedValue(result);
                }
                if ((Boolean) ((ValueSource) result).getValue())
                {
                    composer.startReplaceGroup(466470356);
                    Object result_2 = composer.rememberedValue();
                    if (result_2 == constants)
                    {
                        result_2 = Effects.rememberScope(composer);
                        composer.updateRememberedValue(result_2);
                    }
                    EffectScope scope = (EffectScope)result_2;
                    // The task is rebuilt when either the scope or this has changed, so it never
                    // holds a stale pair.
                    boolean effectChanged = composer.changedInstance(scope) | thisChanged;
                    Object result_3 = composer.rememberedValue();
                    if (effectChanged || result_3 == constants)
                    {
                        result_3 = new ScopedTask(scope, this, (byte) 12);
                        composer.updateRememberedValue(result_3);
                    }
                    SuspendBlock action = (SuspendBlock)result_3;
                    Effects.launchedEffect(scope, this, action, composer);
                    composer.endGroup(false);
                } else
                {
                    composer.startReplaceGroup(467712929);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else
            {
                composer.startReplaceGroup(467722849);
                composer.endGroup(false);
            }
        } else
        {
            composer.skipToGroupEnd();
        }
        // A null result means there is no scope to update; otherwise the scope gets a block built
        // from the same changed flags, this and targetState.
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null)
        {
            scopeUpdate.block = new RestartBlock((byte) 6, changed, this, targetState);
        }
    }

    public final long getDuration()
    {
        // The longest animation or child duration, in the nanosecond unit of durationNanos, or 0
        // when there are neither. Example: animations of 300 and 500 and a child of 800 give 800.
        long result = 0L;
        StateList animations = this.animations;
        int size = animations.size();
        for (int i = 0; i < size; i++)
        {
            TransitionAnimation animation = (TransitionAnimation)animations.get(i);
            long duration = animation.durationNanos.getLong();
            result = Math.max(result, duration);
        }

        StateList children = this.children;
        int size_2 = children.size();
        for (int i_2 = 0; i_2 < size_2; i_2++)
        {
            Transition child = (Transition)children.get(i_2);
            long d = child.getDuration();
            result = Math.max(result, d);
        }

        return result;
    }

    public final Object getCurrentState()
    {
        return state.currentState.getValue();
    }

    /**
     * Recursive: returns true as soon as any animation here is unfinished or any descendant has an
     * unfinished one.
     */
    public final boolean isRunningAny()
    {
        StateList animations = this.animations;
        int size = animations.size();
        for (int i = 0; i < size; i++)
        {
            TransitionAnimation animation = (TransitionAnimation)animations.get(i);
            if (!animation.finishedState.getValue())
                return true;
        }

        StateList children = this.children;
        int size_2 = children.size();
        for (int i_2 = 0; i_2 < size_2; i_2++)
        {
            Transition child = (Transition)children.get(i_2);
            boolean runningAny = child.isRunningAny();
            if (runningAny)
                return true;
        }

        return false;
    }

    public final long getPlayTime()
    {
        // Only the root's playTime counts; children always defer up the parent chain.
        if (parent != null)
            return parent.getPlayTime();
        else
            return playTime.getLong();
    }

    public final StateSegment getSegment()
    {
        return (StateSegment)segment.getValue();
    }

    public final boolean isSeeking()
    {
        // Boolean.TRUE.equals makes the initial null seek state read as false.
        return Boolean.TRUE.equals(seekState.getValue());
    }

    public final boolean isRunning()
    {
        return (Boolean) running.getValue();
    }

    public final void updateTo(long playTimeNanos, boolean isSeeking)
    {
        LongValue startTime = this.startTime;
        long startTimeVal = startTime.getLong();
        TransitionStateHolder state = this.state;
        // The first update after a start or a finish records this play time as the start and marks
        // the holder running.
        if (startTimeVal == 0x8000000000000000L)
        {
            startTime.setLong(playTimeNanos);
            state.runningState.setValue(Boolean.valueOf(true));
        } else if (!(Boolean) state.runningState.getValue())
        {
            state.runningState.setValue(Boolean.valueOf(true));
        }
        // Cleared on every update; only snapTo sets it back to true.
        finished.setValue(Boolean.valueOf(false));
        StateList animations = this.animations;
        int animSize = animations.size();
        boolean allFinished = true;
        for (int i = 0; i < animSize; i++)
        {
            TransitionAnimation anim = (TransitionAnimation)animations.get(i);
            if (!anim.finishedState.getValue())
            {
                long playTime;
                // While seeking, each unfinished animation is evaluated at its own full duration
                // instead of the given play time.
                if (isSeeking)
                {
                    playTime = anim.getAnimation().getDurationNanos();
                } else
                {
                    playTime = playTimeNanos;
                }
                anim.updateValue(anim.getAnimation().getValueFromNanos(playTime));
                anim.velocityVector = anim.getAnimation().getVelocityVectorFromNanos(playTime);
                // isFinishedFromNanos decides completion; any animation still unfinished after
                // this call keeps allFinished false, so finish is not reached.
                if (anim.getAnimation().isFinishedFromNanos(playTime))
                    anim.finishedState.setValue(Boolean.valueOf(true));
            }
            if (!anim.finishedState.getValue())
                allFinished = false;
        }

        StateList children = this.children;
        int childrenSize = children.size();
        for (int i_3 = 0; i_3 < childrenSize; i_3++)
        {
            Transition child = (Transition)children.get(i_3);
            // Children already at their target are not advanced, but they are checked again
            // afterwards so that a child short of its target blocks finish.
            if (!Objects.equals(child.targetState.getValue(), child.getCurrentState()))
            {
                child.updateTo(playTimeNanos, isSeeking);
            }
            if (!Objects.equals(child.targetState.getValue(), child.getCurrentState()))
                allFinished = false;
        }

        // Runs only when every animation and every child has settled.
        if (allFinished)
            finish();
    }

    public final void finish()
    {
        LongValue startTime = this.startTime;
        // Clearing startTime lets the next updateTo record a fresh start.
        startTime.setLong(0x8000000000000000L);
        TransitionStateHolder state = this.state;
        if (state instanceof TransitionStateHolder)
        {
            Object target = targetState.getValue();
            // The target becomes the current state, which closes the segment.
            state.currentState.setValue(target);
        }
        // Only the root owns playTime; children read it through getPlayTime.
        if (parent == null)
            playTime.setLong(0L);
        state.runningState.setValue(Boolean.valueOf(false));
        StateList children = this.children;
        int size = children.size();
        for (int i = 0; i < size; i++)
        {
            Transition child = (Transition)children.get(i);
            // Recursion finishes the whole subtree.
            child.finish();
        }

    }

    public final void animateTo(Object initialState, Object targetState)
    {
        LongValue startTime = this.startTime;
        // Resets timing and stops the holder before a new run.
        startTime.setLong(0x8000000000000000L);
        TransitionStateHolder state = this.state;
        state.runningState.setValue(Boolean.valueOf(false));
        // Read after runningState was cleared, but it checks the separate running flag, so an
        // earlier animateTo still counts as running.
        boolean wasRunning = isRunning();
        SnapshotValue currentTarget = this.targetState;
        // Retargets unless this transition is already running with the same start and end states;
        // the animations below are reset in either case.
        if (!wasRunning || !Objects.equals(getCurrentState(), initialState)
                || !Objects.equals(currentTarget.getValue(), targetState))
        {
            if (!Objects.equals(getCurrentState(), initialState) && (state instanceof TransitionStateHolder))
            {
                state.currentState.setValue(initialState);
            }
            currentTarget.setValue(targetState);
            running.setValue(Boolean.valueOf(true));
            StateSegment newSegment = new StateSegment(initialState, targetState);
            segment.setValue(newSegment);
        }
        StateList children = this.children;
        int size = children.size();
        for (int i = 0; i < size; i++)
        {
            Transition child = (Transition)children.get(i);
            child.getClass();
            if (child.isRunning())
            {
                // Running children restart from their own current and target states, not from this
                // call's arguments.
                child.animateTo(child.getCurrentState(), child.targetState.getValue());
            }
        }

        StateList animations = this.animations;
        int size_5 = animations.size();
        for (int i_6 = 0; i_6 < size_5; i_6++)
        {
            TransitionAnimation anim = (TransitionAnimation)animations.get(i_6);
            anim.resetAnimation();
        }
    }

    public final void snapTo(Object targetState)
    {
        SnapshotValue currentTarget = this.targetState;
        // When the target is the same, nothing changes.
        if (!Objects.equals(currentTarget.getValue(), targetState))
        {
            // The new segment starts at the old target, not at the current state.
            StateSegment newSegment = new StateSegment(currentTarget.getValue(), targetState);
            segment.setValue(newSegment);
            // If the current state had not yet reached the old target, it jumps there first, so it
            // agrees with the start of the segment.
            if (!Objects.equals(getCurrentState(), currentTarget.getValue()))
            {
                Object previousTarget = currentTarget.getValue();
                state.currentState.setValue(previousTarget);
            }
            currentTarget.setValue(targetState);
            // When no start is recorded, so no run is in progress, the snap counts as finished at
            // once.
            if (startTime.getLong() == 0x8000000000000000L)
            {
                finished.setValue(Boolean.valueOf(true));
            }
            StateList animations = this.animations;
            int size = animations.size();
            for (int i = 0; i < size; i++)
            {
                TransitionAnimation anim = (TransitionAnimation)animations.get(i);
                // After a target change, every animation's resetSnapshotValue is set to -2.0F.
                anim.resetSnapshotValue.setFloat(-2.0F);
            }

        }
    }

    public final String toString()
    {
        // Each animation is followed by ", ", so a non-empty result ends with a trailing
        // separator.
        String str = "Transition animation values: ";
        StateList animations = this.animations;
        int size = animations.size();
        for (int i = 0; i < size; i++)
        {
            TransitionAnimation animation = (TransitionAnimation)animations.get(i);
            StringBuilder sb = new StringBuilder(str).append(animation).append(", ");
            str = sb.toString();
        }

        return str;
    }

    public final TransitionStateHolder state;
    public final Transition parent;
    public final String label;
    public final SnapshotValue targetState;
    /**
     * Null until it is set; isSeeking reads null as false.
     */
    public final SnapshotValue seekState;
    public final SnapshotValue segment;
    /**
     * finish resets this to 0 on the root only; children read the root's value through
     * getPlayTime.
     */
    public final LongValue playTime;
    public final LongValue startTime;
    public final SnapshotValue finished;
    public final StateList animations;
    public final StateList children;
    /**
     * Separate from state.runningState: animateTo sets this to true, isRunning reads it, and
     * Content skips its snap while it is true.
     */
    public final SnapshotValue running;
}

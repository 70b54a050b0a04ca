/*
 * Renders a duration filter as a horizontal stepper: one circle and one centred label per time
 * step, with connecting lines that fill up to the chosen step. DurationFilter wraps the body in a
 * titled Filter. DurationFilterBody measures the labels, derives the item width and spacing from
 * the measured container width, and animates a fractional progress value toward the selected
 * index. DurationFilterUI draws circles, labels and lines from that progress on a Canvas. A Row of
 * invisible boxes is laid over the same positions to receive clicks and carry accessibility
 * semantics, and it reports the tapped step back through onSelectDuration.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.max

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui.DurationTimeSteps
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui.TimeStep
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modchartev2.compose.implementation.CookeatComposeTheme
import com.zensavo.modchartev2.compose.implementation.WmfComposeTheme

/**
 * Public entry point that places the stepper under the localized duration title, passing every
 * parameter through unchanged.
 */
@Composable
fun DurationFilter(
  timeSteps: DurationTimeSteps,
  currentlySelectedItem: TimeStep,
  onSelectDuration: (TimeStep) -> Unit,
  modifier: Modifier = Modifier,
  stepRadius: Dp = 24.dp,
  strokeWidth: Dp = 2.dp,
  textPaddingTop: Dp = 8.dp,
  animationTimeInMillis: Int = 300
) {
  Filter(
    title = stringResource(R.string.common_search_filters_duration_title),
    titleTestTag = stringResource(R.string.tag_search_filters_screen_duration_title_label)
  ) {
    DurationFilterBody(timeSteps, currentlySelectedItem, onSelectDuration, modifier, stepRadius, strokeWidth, textPaddingTop, animationTimeInMillis)
  }
}

@Composable
private fun DurationFilterBody(
  steps: DurationTimeSteps,
  step: TimeStep,
  onSelectDuration: (TimeStep) -> Unit,
  modifier: Modifier = Modifier,
  stepRadius: Dp = 24.dp,
  strokeWidth: Dp = 2.dp,
  textPaddingTop: Dp = 8.dp,
  animationTimeInMillis: Int = 300
) {
  // Holds the measured canvas width in px. It stays 0 until onSizeChanged first reports, so the
  // first frame lays out with that width and the next recomposition corrects it.
  var containerSize by remember { mutableIntStateOf(0) }
  var textContainerHeight by remember { mutableIntStateOf(0) }
  // Starts at the step count, one past the last index, so the first LaunchedEffect run animates
  // down from "all steps selected" to the current index. For example, with 5 steps and index 0
  // selected, the value goes 5 → 0 over animationTimeInMillis.
  val selectedItemProgress = remember { Animatable(steps.timeSteps.size.toFloat()) }
  val textMeasurer = rememberTextMeasurer()
  val density = LocalDensity.current
  val stepRadiusPct = with(density) { stepRadius.toPx() }
  val strokeWidthPct = with(density) { strokeWidth.toPx() }
  val textPaddingTopPct = with(density) { textPaddingTop.toPx() }
  val texts = steps.timeSteps.map { it.toDurationString() }
  // Every label is measured so all items share the widest label's width and the tallest label's
  // height. Empty steps give 0.
  val maxWidthText = texts.maxOfOrNull { text -> textMeasurer.measure(text).size.width }?.toFloat() ?: 0f
  val maxHeightText = texts.maxOfOrNull { text -> textMeasurer.measure(text).size.height }?.toFloat() ?: 0f
  // The item width is the wider of the widest label and stepRadius. stepRadius is drawn as the
  // circle's diameter in DurationFilterUI.
  val itemWidth = max(maxWidthText, stepRadiusPct)
  val maxHeightDp = with(density) { maxHeightText.toDp() }
  // Distance between the left edges of consecutive items, chosen so the last item's right edge
  // touches the container edge. For example, a 1000 px container with 100 px items and 4 steps
  // gives (1000 - 100) / 3 = 300.
  val spaceBetween = (containerSize - itemWidth) / (steps.timeSteps.size - 1)
  // The height stacks the circle (stepRadius), the padding and the tallest label, matching the
  // vertical layout drawn in DurationFilterUI.
  val textContainerHeightDp = maxHeightDp + stepRadius + textPaddingTop

  val selectedColor = AppTheme.colors.accentMain
  val unselectedColor = AppTheme.colors.contentMedium
  val textColor = AppTheme.colors.contentMain

  // indexOf returns -1 when step is not in the list. The target is then -1, and every step draws
  // unselected.
  val selectedTargetValue = steps.timeSteps.indexOf(step).toFloat()

  // Keyed on step, so a new selection cancels any running animation and animates from the current
  // fractional value to the new index.
  LaunchedEffect(step) {
    selectedItemProgress.animateTo(
      targetValue = selectedTargetValue,
      animationSpec = tween(animationTimeInMillis, easing = LinearEasing)
    )
  }

  Box(
    modifier
      .semantics { isTraversalGroup = true }
      .testTag(stringResource(id = R.string.tag_search_filters_screen_duration_stepper))
  ) {
    // Reading selectedItemProgress.value here recomposes on every animation frame, which redraws
    // the canvas with the intermediate progress.
    DurationFilterUI(
      steps = steps,
      stepRadius = stepRadiusPct,
      textPaddingTop = textPaddingTopPct,
      itemWidth = itemWidth,
      textBoxHeight = maxHeightText,
      strokeWidth = strokeWidthPct,
      selectedItemProgression = selectedItemProgress.value,
      distanceBetweenItems = spaceBetween,
      textColor = textColor,
      selectedColor = selectedColor,
      unselectedColor = unselectedColor,
      textMeasurer = textMeasurer,
      modifier = Modifier
        .fillMaxWidth()
        .height(textContainerHeightDp)
        .onSizeChanged {
          containerSize = it.width
          textContainerHeight = it.height
        }
    )

    // Invisible clickable boxes laid over each step for selection and accessibility
    Row(
      Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween
    ) {
      // Arrangement.SpaceBetween with boxes of itemWidth puts box i at the same left edge,
      // spaceBetween * i, that the canvas uses, so each tap target covers its drawn step.
      steps.timeSteps.forEachIndexed { index, timeStep ->
        val selectionState = if (index <= selectedItemProgress.targetValue)
          stringResource(id = R.string.common_selected)
        else
          stringResource(id = R.string.common_unselected)

        val accessibilityDescription = stringResource(id = R.string.common_search_filters_duration_accessibility_selection_android, timeStep.duration)

        Box(
          modifier = Modifier
            .width(with(density) { itemWidth.toDp() })
            .height(textContainerHeightDp)
            .clickable {
              onSelectDuration(timeStep)
            }
            .semantics {
              contentDescription  = accessibilityDescription
              stateDescription = selectionState
            }
            .testTag(stringResource(id = R.string.tag_search_filters_screen_duration_step))
        )
      }
    }
  }
}

@Composable
private fun DurationFilterUI(
  steps: DurationTimeSteps,
  stepRadius: Float,
  textPaddingTop: Float,
  itemWidth: Float,
  textBoxHeight: Float,
  strokeWidth: Float,
  selectedItemProgression: Float,
  distanceBetweenItems: Float,
  textColor: Color,
  selectedColor: Color,
  unselectedColor: Color,
  textMeasurer: TextMeasurer,
  modifier: Modifier = Modifier,
) {
  val texts = steps.timeSteps.map { it.toDurationString() }

  Canvas(modifier = modifier) {
    texts.forEachIndexed { index, text ->
      val stepHorizontalOffset = distanceBetweenItems * index.toFloat() // TODO: A ajuster si on est en RTL
      val stepCenterOffset = stepHorizontalOffset + (itemWidth / 2f) // TODO: Ajuster en RTL
      // Each label is measured again at its own size so it can be vertically centred inside the
      // shared textBoxHeight.
      val textHeight = textMeasurer.measure(text).size.height

      // Draw steps with the text
      val stepOffset = Offset(stepCenterOffset, stepRadius / 2)

      // A step counts as selected once the animated progress reaches its index. While animating 0
      // → 2, step 1 turns selected as soon as the progress passes 1.0.
      drawStep(
        center = stepOffset,
        radius = stepRadius / 2,
        strokeWidth = strokeWidth,
        isSelected = index <= selectedItemProgression,
        selectedColor = selectedColor,
        unselectedColor = unselectedColor
      )

      // Text starts below the circle's full height plus padding, and is shifted down by half the
      // gap between the tallest label and this one.
      val textOffset = Offset(stepHorizontalOffset, stepRadius + textPaddingTop + (textBoxHeight - textHeight) / 2f) // TODO: Ajuster en RTL

      drawText(
        textMeasurer = textMeasurer,
        text = AnnotatedString(text),
        topLeft = textOffset,
        size = Size(itemWidth, textBoxHeight), // TODO: Attention si le texte est trop gros il faudra maitre un minimum pour eviter de briser les mots et maximum pour eviter de trop impacter l'espacement
        style = TextStyle(
          color = textColor,
          textAlign = TextAlign.Center // TODO: Ajuster en RTL
        )
      )

      // Draw the progress line
      if (index > 0) {
        val leftStepIndex = index - 1
        val lineOffsetLeft = distanceBetweenItems * leftStepIndex.toFloat() + (itemWidth / 2f) + (stepRadius / 2f) // TODO: Ajuser en RTL
        val lineOffsetRight = stepHorizontalOffset + (itemWidth / 2f) - (stepRadius / 2f) // TODO: Ajuster en RTL
        val stepLineY = stepRadius / 2

        drawProgressLine(
          from = Offset(lineOffsetLeft, stepLineY), // TODO: Ajuser en RTL
          to = Offset(lineOffsetRight, stepLineY), // TODO: Ajuster en RTL
          strokeWidth = strokeWidth,
          progression = (selectedItemProgression - leftStepIndex).coerceIn(0f, 1f),
          progressedColor = selectedColor,
          backgroundColor = unselectedColor
        )
      }
    }
  }
}

/**
 * Splits one horizontal segment at a point interpolated by progression (0 = at from, 1 = at to)
 * and draws the filled part before the unfilled remainder.
 */
private fun DrawScope.drawProgressLine(
  from: Offset,
  to: Offset,
  strokeWidth: Float,
  progression: Float,
  progressedColor: Color,
  backgroundColor: Color,
  alpha: Float = 1.0f
) {
  // Only x is interpolated; y is taken from to, which assumes a horizontal line. For example,
  // from.x = 100, to.x = 300 and progression 0.25 give 150.
  val progressionOffset = Offset(x = (to.x - from.x) * progression + from.x, to.y)
  val backgroundFrom = progressionOffset
  val backgroundTo = to

  drawLine(
    color = progressedColor,
    start = from,
    end = progressionOffset,
    strokeWidth = strokeWidth,
    alpha = alpha
  )

  // At progression 1 this line has zero length, and at 0 the previous one does, so the two always
  // cover the whole segment.
  drawLine(
    color = backgroundColor,
    start = backgroundFrom,
    end = backgroundTo,
    strokeWidth = strokeWidth,
    alpha = alpha
  )
}

/**
 * A selected step is a half-transparent outline ring at full radius around a solid disk at 80 % of
 * the radius. An unselected step is one solid disk in the unselected colour.
 */
private fun DrawScope.drawStep(
  center: Offset,
  radius: Float,
  strokeWidth: Float,
  isSelected: Boolean,
  selectedColor: Color,
  unselectedColor: Color
) {
  if (isSelected) {
    drawCircle(
      color = selectedColor,
      radius = radius,
      center = center,
      alpha = 0.5f,
      style = Stroke(strokeWidth)
    )
    drawCircle(
      color = selectedColor,
      radius = radius * 0.8f,
      center = center
    )
  } else {
    drawCircle(
      color = unselectedColor,
      radius = radius,
      center = center
    )
  }
}

@Preview
@Composable
private fun DurationFilterCookeatPreview() {
  // Both previews use every TimeStep value and select the first one. They differ only in the
  // theme, which shows the stepper under each theme's colours.
  val steps = DurationTimeSteps(TimeStep.values().toList())

  AppTheme(
    composeTheme = CookeatComposeTheme,
  ) {
    Surface(
      modifier = Modifier.fillMaxWidth()
    ) {
      DurationFilter(
        timeSteps = steps,
        currentlySelectedItem = steps.timeSteps.first(),
        onSelectDuration = {}
      )
    }
  }
}

@Preview
@Composable
private fun DurationFilterWmfPreview() {
  val steps = DurationTimeSteps(TimeStep.values().toList())

  AppTheme(
    composeTheme = WmfComposeTheme,
  ) {
    Surface(
      modifier = Modifier.fillMaxWidth()
    ) {
      DurationFilter(
        timeSteps = steps,
        currentlySelectedItem = steps.timeSteps.first(),
        onSelectDuration = {}
      )
    }
  }
}
